/*
 * Holds one medicine's data as public fields with getters and setters. Two field sets describe the
 * same data: the plain startHour, startMinute, name and dose, and the medicine_ copies that
 * getters such as getMedicineName read. The four plain setters keep both in step, while the id,
 * timer, interval and extension setters each touch one field.
 */
package unnamed;

/**
 * One row of medicine_table. The name, dose, hour and minute setters fill both the plain column
 * and its NOT NULL medicine_ column, which the list, the reminders and the sync read.
 */
public class MedicineRecord {
    public String startHour;
    public String startMinute;
    public String name;
    public String dose;
    public int timer_id;
    /**
     * The row key; MedicineDeletionAdapter binds only this field, so a delete needs it set.
     */
    public int medicineID;
    /**
     * These start as empty strings rather than null, so a record read before its setters run still
     * gives "" from getMedicineName and the like.
     */
    public String medicine_name = "";
    public String medicine_minute = "";
    public String medicine_hour = "";
    public String medicine_dose = "";
    public int medicine_timer_id;
    public int medicine_interval;
    public int medicine_int_ext_4;
    public int medicine_int_ext_5;
    public String medicine_str_ext_1;
    public String medicine_str_ext_2;
    public String medicine_str_ext_3;
    public String medicine_str_ext_4;
    public String medicine_str_ext_5;
    public int medicine_int_ext_2;
    public int medicine_int_ext_3;

    public String getStartHour() {
        return this.startHour;
    }

    public String getStartMinute() {
        return this.startMinute;
    }

    public String getName() {
        return this.name;
    }

    public String getDose() {
        return this.dose;
    }

    public String getMedicineName() {
        return this.medicine_name;
    }

    public String getMedicineHour() {
        return this.medicine_hour;
    }

    public String getMedicineMinute() {
        return this.medicine_minute;
    }

    /**
     * Reads medicine_dose, not dose, so it reflects only non-null values passed to setDose.
     */
    public String getmedicineDose() {
        return this.medicine_dose;
    }

    public int getmedicineID() {
        return this.medicineID;
    }

    public int getmedicine_timer_id() {
        return this.medicine_timer_id;
    }

    public int getMedicine_interval() {
        return this.medicine_interval;
    }

    public int getmedicineIntExt2() {
        return this.medicine_int_ext_2;
    }

    /** Read back as "medicineIntExt3" by the cloud sync listeners. */
    public int getmedicineIntExt3() {
        return this.medicine_int_ext_3;
    }

    public String getmedicineStrExt2() {
        return this.medicine_str_ext_2;
    }

    public String getmedicineStrExt3() {
        return this.medicine_str_ext_3;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
        // Null is not copied: setStartHour(null) leaves medicine_hour at its earlier value, or ""
        // on a new record, while startHour becomes null.
        if (startHour != null) this.medicine_hour = startHour;
    }

    public void setStartMinute(String startMinute) {
        this.startMinute = startMinute;
        if (startMinute != null) this.medicine_minute = startMinute;
    }

    public void setName(String name) {
        this.name = name;
        if (name != null) this.medicine_name = name;
    }

    public void setDose(String dose) {
        this.dose = dose;
        if (dose != null) this.medicine_dose = dose;
    }

    public void setMedicinetID(int medicineID) {
        this.medicineID = medicineID;
    }

    public void setmedicineTimerId(int timerId) {
        // MedicineTaskListener fills this with its running insertions count, so each imported
        // medicine gets a distinct timer id.
        this.medicine_timer_id = timerId;
    }

    public void setmedicineInterval(int interval) {
        this.medicine_interval = interval;
    }

    public void setmedicineIntExt2(int value) {
        this.medicine_int_ext_2 = value;
    }

    public void setmedicineIntExt3(int value) {
        this.medicine_int_ext_3 = value;
    }

    public void setmedicineStrExt1(String value) {
        this.medicine_str_ext_1 = value;
    }

    public void setmedicineStrExt2(String value) {
        // MedicineTaskListener stores the store document's id here; MedicineWriteListener stores
        // the new document's id, or "failure" when the write failed.
        this.medicine_str_ext_2 = value;
    }

    public void setmedicineStrExt3(String value) {
        this.medicine_str_ext_3 = value;
    }

    public void setmedicineStrExt4(String value) {
        this.medicine_str_ext_4 = value;
    }

    public void setmedicineStrExt5(String value) {
        this.medicine_str_ext_5 = value;
    }
}
