/*
 * Declares an empty class with no fields or methods.
 */
package com.lannotor.xylophone.utils.greendao;

public class GreendaoHelper {
}
