package unnamed;

/**
 * One chat message as SendMessageListener writes it under Messages/<user>/<other user>/<id>.
 */
public class Message {
    public String from;
    public String to;
    public String message;
    public String type;
    public String messageID;
    public String time;
    public String date;
}
