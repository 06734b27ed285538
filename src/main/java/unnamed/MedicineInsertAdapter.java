package unnamed;

public class MedicineInsertAdapter
  extends Vi
{
  public final MedicineDaoImpl medicineDao;
  
  public MedicineInsertAdapter(MedicineDaoImpl medicineDao, uj database)
  {
    super(database);
    this.medicineDao = medicineDao;
  }
  
  public void bind(SqlStatementWrapper statement, MedicineRecord medicine)
  {
    if (medicine.getStartHour() == null)
    {
      ((SqlStatement)statement).delegate.bindNull(1);
    }
    else
    {
      String startHour = medicine.getStartHour();
      ((SqlStatement)statement).delegate.bindString(1, startHour);
    }
    if (medicine.getStartMinute() == null)
    {
      ((SqlStatement)statement).delegate.bindNull(2);
    }
    else
    {
      String startMinute = medicine.getStartMinute();
      ((SqlStatement)statement).delegate.bindString(2, startMinute);
    }
    if (medicine.getName() == null)
    {
      ((SqlStatement)statement).delegate.bindNull(3);
    }
    else
    {
      String name = medicine.getName();
      ((SqlStatement)statement).delegate.bindString(3, name);
    }
    if (medicine.getDose() == null)
    {
      ((SqlStatement)statement).delegate.bindNull(4);
    }
    else
    {
      String dose = medicine.getDose();
      ((SqlStatement)statement).delegate.bindString(4, dose);
    }
    long timerId = medicine.timer_id;
    ((SqlStatement)statement).delegate.bindLong(5, timerId);
    long medicineID = medicine.medicineID;
    SqlStatement sqlStatement = (SqlStatement)statement;
    sqlStatement.delegate.bindLong(6, medicineID);
    
    String medicineName = medicine.medicine_name;
    if (medicineName == null) {
      sqlStatement.delegate.bindNull(7);
    } else {
      sqlStatement.delegate.bindString(7, medicineName);
    }
    String minuteString = medicine.medicine_minute;
    if (minuteString == null) {
      sqlStatement.delegate.bindNull(8);
    } else {
      sqlStatement.delegate.bindString(8, minuteString);
    }
    String hourString = medicine.medicine_hour;
    if (hourString == null) {
      sqlStatement.delegate.bindNull(9);
    } else {
      sqlStatement.delegate.bindString(9, hourString);
    }
    String doseString = medicine.medicine_dose;
    if (doseString == null) {
      sqlStatement.delegate.bindNull(10);
    } else {
      sqlStatement.delegate.bindString(10, doseString);
    }
    long timer_id = medicine.medicine_timer_id;
    sqlStatement.delegate.bindLong(11, timer_id);
    long medicine_interval = medicine.medicine_interval;
    sqlStatement.delegate.bindLong(12, medicine_interval);
    long medicine_int_ext_4 = medicine.medicine_int_ext_4;
    sqlStatement.delegate.bindLong(13, medicine_int_ext_4);
    long medicine_int_ext_5 = medicine.medicine_int_ext_5;
    sqlStatement.delegate.bindLong(14, medicine_int_ext_5);
    
    String medicine_str_ext_1 = medicine.medicine_str_ext_1;
    if (medicine_str_ext_1 == null) {
      sqlStatement.delegate.bindNull(15);
    } else {
      sqlStatement.delegate.bindString(15, medicine_str_ext_1);
    }
    medicine_str_ext_1 = medicine.medicine_str_ext_2;
    if (medicine_str_ext_1 == null) {
      sqlStatement.delegate.bindNull(16);
    } else {
      sqlStatement.delegate.bindString(16, medicine_str_ext_1);
    }
    medicine_str_ext_1 = medicine.medicine_str_ext_3;
    if (medicine_str_ext_1 == null) {
      sqlStatement.delegate.bindNull(17);
    } else {
      sqlStatement.delegate.bindString(17, medicine_str_ext_1);
    }
    medicine_str_ext_1 = medicine.medicine_str_ext_4;
    if (medicine_str_ext_1 == null) {
      sqlStatement.delegate.bindNull(18);
    } else {
      sqlStatement.delegate.bindString(18, medicine_str_ext_1);
    }
    medicine_str_ext_1 = medicine.medicine_str_ext_5;
    if (medicine_str_ext_1 == null) {
      sqlStatement.delegate.bindNull(19);
    } else {
      sqlStatement.delegate.bindString(19, medicine_str_ext_1);
    }
    long medicine_int_ext_2 = medicine.medicine_int_ext_2;
    sqlStatement.delegate.bindLong(20, medicine_int_ext_2);
    long medicine_int_ext_3 = medicine.medicine_int_ext_3;
    sqlStatement.delegate.bindLong(21, medicine_int_ext_3);
  }
  
  @Override
  public void bind(SqlStatementWrapper statement, Object entity)
  {
    bind(statement, (MedicineRecord)entity);
  }
  
  @Override
  public String createQuery()
  {
    return "INSERT OR ABORT INTO `medicine_table`(`startHour`,`startMinute`,`name`,`dose`,`timer_id`,`medicineID`,`medicine_name`,`medicine_minute`,`medicine_hour`,`medicine_dose`,`medicine_timer_id`,`medicine_interval`,`medicine_int_ext_4`,`medicine_int_ext_5`,`medicine_str_ext_1`,`medicine_str_ext_2`,`medicine_str_ext_3`,`medicine_str_ext_4`,`medicine_str_ext_5`,`medicine_int_ext_2`,`medicine_int_ext_3`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
