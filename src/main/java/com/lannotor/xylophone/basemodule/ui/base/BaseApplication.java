/*
 * Declares an empty class with no fields or methods.
 */
package com.lannotor.xylophone.basemodule.ui.base;

public class BaseApplication {

}
