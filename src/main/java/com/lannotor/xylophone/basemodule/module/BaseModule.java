/*
 * Generic holder: a payload of type T beside text, status and a success flag.
 */
package com.lannotor.xylophone.basemodule.module;

public class BaseModule<T> {

    public T t;
    public String text;
    public String status;
    public boolean success;
}
