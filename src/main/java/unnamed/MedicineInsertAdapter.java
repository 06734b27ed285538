/*
 * Room insertion adapter for medicine_table. createQuery gives an INSERT OR ABORT with 21
 * placeholders, and bind fills them from a MedicineRecord in that exact column order. Null strings
 * bind as SQL NULL, and numeric fields always bind as longs. Any column change needs the column
 * list and the bind indices updated together.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class MedicineInsertAdapter
  extends EntityInsertionAdapter
{
  public final MedicineDaoImpl medicineDao;
  
  public MedicineInsertAdapter(MedicineDaoImpl medicineDao, RoomDatabase database)
  {
    super(database);
    this.medicineDao = medicineDao;
  }
  
  /**
   * Indices are 1-based and follow the column list, so index 1 is startHour and index 21 is
   * medicine_int_ext_3.
   */
  public void bind(SupportSQLiteStatement statement, MedicineRecord medicine)
  {
    // Each getter is read once for the null test and once to bind, so a null value becomes SQL
    // NULL instead of reaching bindString.
    if (medicine.getStartHour() == null)
    {
      statement.bindNull(1);
    }
    else
    {
      String startHour = medicine.getStartHour();
      statement.bindString(1, startHour);
    }
    if (medicine.getStartMinute() == null)
    {
      statement.bindNull(2);
    }
    else
    {
      String startMinute = medicine.getStartMinute();
      statement.bindString(2, startMinute);
    }
    if (medicine.getName() == null)
    {
      statement.bindNull(3);
    }
    else
    {
      String name = medicine.getName();
      statement.bindString(3, name);
    }
    if (medicine.getDose() == null)
    {
      statement.bindNull(4);
    }
    else
    {
      String dose = medicine.getDose();
      statement.bindString(4, dose);
    }
    long timerId = medicine.timer_id;
    statement.bindLong(5, timerId);
    // medicineID fills the nullif(?, 0) slot, so an id of 0 is stored as NULL while an id of 5 is
    // stored as 5.
    long medicineID = medicine.medicineID;
    SupportSQLiteStatement sqlStatement = statement;
    sqlStatement.bindLong(6, medicineID);
    
    // Columns 7 to 10 read the fields directly rather than through getters, with the same null
    // rule.
    String medicineName = medicine.medicine_name;
    if (medicineName == null) {
      sqlStatement.bindNull(7);
    } else {
      sqlStatement.bindString(7, medicineName);
    }
    String minuteString = medicine.medicine_minute;
    if (minuteString == null) {
      sqlStatement.bindNull(8);
    } else {
      sqlStatement.bindString(8, minuteString);
    }
    String hourString = medicine.medicine_hour;
    if (hourString == null) {
      sqlStatement.bindNull(9);
    } else {
      sqlStatement.bindString(9, hourString);
    }
    String doseString = medicine.medicine_dose;
    if (doseString == null) {
      sqlStatement.bindNull(10);
    } else {
      sqlStatement.bindString(10, doseString);
    }
    long timer_id = medicine.medicine_timer_id;
    sqlStatement.bindLong(11, timer_id);
    long medicine_interval = medicine.medicine_interval;
    sqlStatement.bindLong(12, medicine_interval);
    long medicine_int_ext_4 = medicine.medicine_int_ext_4;
    sqlStatement.bindLong(13, medicine_int_ext_4);
    long medicine_int_ext_5 = medicine.medicine_int_ext_5;
    sqlStatement.bindLong(14, medicine_int_ext_5);
    
    // Columns 15 to 19 reuse one local, reassigned before each null check so each index gets its
    // own field.
    String medicine_str_ext_1 = medicine.medicine_str_ext_1;
    if (medicine_str_ext_1 == null) {
      sqlStatement.bindNull(15);
    } else {
      sqlStatement.bindString(15, medicine_str_ext_1);
    }
    medicine_str_ext_1 = medicine.medicine_str_ext_2;
    if (medicine_str_ext_1 == null) {
      sqlStatement.bindNull(16);
    } else {
      sqlStatement.bindString(16, medicine_str_ext_1);
    }
    medicine_str_ext_1 = medicine.medicine_str_ext_3;
    if (medicine_str_ext_1 == null) {
      sqlStatement.bindNull(17);
    } else {
      sqlStatement.bindString(17, medicine_str_ext_1);
    }
    medicine_str_ext_1 = medicine.medicine_str_ext_4;
    if (medicine_str_ext_1 == null) {
      sqlStatement.bindNull(18);
    } else {
      sqlStatement.bindString(18, medicine_str_ext_1);
    }
    medicine_str_ext_1 = medicine.medicine_str_ext_5;
    if (medicine_str_ext_1 == null) {
      sqlStatement.bindNull(19);
    } else {
      sqlStatement.bindString(19, medicine_str_ext_1);
    }
    // The last two columns are int_ext_2 and int_ext_3, matching the query order rather than
    // sitting beside int_ext_4 and int_ext_5.
    long medicine_int_ext_2 = medicine.medicine_int_ext_2;
    sqlStatement.bindLong(20, medicine_int_ext_2);
    long medicine_int_ext_3 = medicine.medicine_int_ext_3;
    sqlStatement.bindLong(21, medicine_int_ext_3);
  }
  
  @Override
  public void bind(SupportSQLiteStatement statement, Object entity)
  {
    // Room passes entities as Object, and this overload casts them to MedicineRecord.
    bind(statement, (MedicineRecord)entity);
  }
  
  @Override
  public String createQuery()
  {
    // With OR ABORT, a constraint conflict aborts this statement and undoes only its own changes.
    return "INSERT OR ABORT INTO `medicine_table`(`startHour`,`startMinute`,`name`,`dose`,`timer_id`,`medicineID`,`medicine_name`,`medicine_minute`,`medicine_hour`,`medicine_dose`,`medicine_timer_id`,`medicine_interval`,`medicine_int_ext_4`,`medicine_int_ext_5`,`medicine_str_ext_1`,`medicine_str_ext_2`,`medicine_str_ext_3`,`medicine_str_ext_4`,`medicine_str_ext_5`,`medicine_int_ext_2`,`medicine_int_ext_3`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
