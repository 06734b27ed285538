/*
 * Mutable data holder for one logged event, with a plain getter and setter for each field and no
 * checks. AlertSender fills only the type, date, time and location; every other field keeps its
 * default of null or 0 unless its setter is called.
 */
package unnamed;

public class EventRecord {
    /**
     * Set through seteventID, which is spelled differently from the other setters.
     */
    public int eventID;
    /**
     * Written by AlertSender in the MM-dd-yyyy pattern.
     */
    public String event_date;
    /**
     * For falls this holds the specific kind, "Phone Fall" or "Person Fall", as passed to
     * sendAlert, not the shortened "Fall" used in the SMS text.
     */
    public String event_type;
    /**
     * Written by AlertSender on a 12-hour clock with an AM/PM marker.
     */
    public String event_time;
    /**
     * Comes from SeizureService.statusPrefix when location is on; otherwise it holds whatever
     * location the sender last had.
     */
    public String event_location;
    /**
     * Kept separately from event_date and not derived from it; AlertSender leaves it at 0.
     */
    public int event_year;
    public String event_note;
    /**
     * The five string and three int extension slots have no fixed meaning in this class; each
     * getter returns exactly what its setter stored.
     */
    public String event_str_ext_1;
    public String event_str_ext_2;
    public String event_str_ext_3;
    public String event_str_ext_4;
    public String event_str_ext_5;
    public int event_int_ext_1;
    public int event_int_ext_2;
    public int event_int_ext_3;

    public String getEventDate() {
        return this.event_date;
    }

    public String getEventType() {
        return this.event_type;
    }

    public String getEventTime() {
        return this.event_time;
    }

    public String getEventLocation() {
        return this.event_location;
    }

    public int getEventYear() {
        return this.event_year;
    }

    public String getEventNote() {
        return this.event_note;
    }

    public String getEventStrExt1() {
        return this.event_str_ext_1;
    }

    public String getEventStrExt2() {
        return this.event_str_ext_2;
    }

    public String getEventStrExt3() {
        return this.event_str_ext_3;
    }

    public String getEventStrExt4() {
        return this.event_str_ext_4;
    }

    public String getEventStrExt5() {
        return this.event_str_ext_5;
    }

    public int getEventIntExt1() {
        return this.event_int_ext_1;
    }

    public int getEventIntExt2() {
        return this.event_int_ext_2;
    }

    public int getEventIntExt3() {
        return this.event_int_ext_3;
    }



    public int getEventID() {
        return this.eventID;
    }

    // set methods
    public void setEventDate(String eventDate) {
        this.event_date = eventDate;
    }

    public void setEventType(String eventType) {
        this.event_type = eventType;
    }

    public void setEventTime(String eventTime) {
        this.event_time = eventTime;
    }

    public void setEventLocation(String eventLocation) {
        this.event_location = eventLocation;
    }

    public void setEventYear(int eventYear) {
        this.event_year = eventYear;
    }

    public void setEventNote(String eventNote) {
        this.event_note = eventNote;
    }

    public void setEventStrExt1(String event_str_ext_1) {
        this.event_str_ext_1 = event_str_ext_1;
    }

    public void setEventStrExt2(String event_str_ext_2) {
        this.event_str_ext_2 = event_str_ext_2;
    }

    public void setEventStrExt3(String event_str_ext_3) {
        this.event_str_ext_3 = event_str_ext_3;
    }

    public void setEventStrExt4(String event_str_ext_4) {
        this.event_str_ext_4 = event_str_ext_4;
    }

    public void setEventStrExt5(String event_str_ext_5) {
        this.event_str_ext_5 = event_str_ext_5;
    }

    public void setEventIntExt1(int eventIntExt1) {
        this.event_int_ext_1 = eventIntExt1;
    }

    public void setEventIntExt2(int eventIntExt2) {
        this.event_int_ext_2 = eventIntExt2;
    }

    public void setEventIntExt3(int eventIntExt3) {
        this.event_int_ext_3 = eventIntExt3;
    }


    /**
     * Stores the id only; nothing here keeps ids unique.
     */
    public void seteventID(int eventID) { this.eventID = eventID; }

}
