package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

public class TearcherStudentDetailWeekAdapter  {
}
