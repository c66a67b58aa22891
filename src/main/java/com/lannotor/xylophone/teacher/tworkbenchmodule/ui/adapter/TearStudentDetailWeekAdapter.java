/*
 * An empty class with no fields, methods or supertype.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

public class TearStudentDetailWeekAdapter {
}
