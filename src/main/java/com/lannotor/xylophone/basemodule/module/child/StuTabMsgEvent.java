/*
 * Empty class; an instance carries no data beyond its own type.
 */
package com.lannotor.xylophone.basemodule.module.child;

public class StuTabMsgEvent {
}
