/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter;

public class AdminCurriculumManageAdapter {}
