/*
 * A standalone `main` that builds a version-1 greenDAO schema for the `utils.greendao` package and
 * writes the generated sources under `basemodule/src/main/java`.
 */
package com.lannotor.xylophone.utils;

import java.io.IOException;

import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Schema;

/**
 * Description 数据库框架greenDao生成数据库表实体配置
 */

public class GreenDaoGenerate {

    public static void main(String[] args) throws IOException {
        //版本号，相当于数据库的version，设置为1
        Schema schema = new Schema(1, "com.lannotor.xylophone.utils.greendao");
        try {
            // The output path is relative to the working directory; failures are printed and
            // swallowed rather than thrown.
            new DaoGenerator().generateAll(schema, "basemodule/src/main/java");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
