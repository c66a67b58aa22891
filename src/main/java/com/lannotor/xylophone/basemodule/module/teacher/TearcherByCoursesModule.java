/*
 * Declares an empty class with no fields or methods.
 */
package com.lannotor.xylophone.basemodule.module.teacher;

public class TearcherByCoursesModule {
}
