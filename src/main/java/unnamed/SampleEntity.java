package unnamed;

/**
 * One row of sample_table: a window of raw accelerometer samples kept with a detection.
 */
public class SampleEntity {
    public int sampleID;
    public String type;
    public String date;
    public String data;
    public String note;
    public String strExt1;
    public String strExt2;
    public String strExt3;
    public String strExt4;
    public String strExt5;
    public int intExt1;
    public int intExt2;
    public int intExt3;
}
