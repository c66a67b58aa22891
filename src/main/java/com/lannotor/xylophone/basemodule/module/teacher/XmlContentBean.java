package com.lannotor.xylophone.basemodule.module.teacher;

import java.io.Serializable;

/**
 * Static fields are not serialized, so a deserialized instance reads whatever value is current,
 * not the one it had when written.
 */
public class XmlContentBean implements Serializable {
    // Static, so the content is shared by all instances.
    public static String xmlContent;

    public String getXmlContent() {
        return xmlContent;
    }

    public void setXmlContent(String xmlContent) {
        XmlContentBean.xmlContent = xmlContent;
    }
}
