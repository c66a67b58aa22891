// Stand-in for the ZEGO live video SDK (com.zego): only the members this app calls; no video service here.
package com.zego.zegoliveroom.entity;

public class ZegoRoomMessage {
    public String content;
}
