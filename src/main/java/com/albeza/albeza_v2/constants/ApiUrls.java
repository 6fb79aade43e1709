/*
 * Holds fixed base addresses for the remote agent services, one public GitHub API root and a set
 * of LAN development hosts, plus a source-only marker annotation; nothing here reads them or
 * chooses among them.
 */
package com.albeza.albeza_v2.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * API URL
 */
public class ApiUrls {

    /**
     * Every base address here ends in a slash, so a relative path joined to it by string
     * concatenation must not start with one, or the result contains a double slash.
     */
    public static final String GITHUB_API = "https://api.github.com/";

    public static final String TEST_AGENT_API_2 = "http://test-agentapi2.devhost.example/";
    public static final String TEST_AGENT_API = "http://test-agentapi.devhost.example/";
    public static final String STAGING_AGENT_API_2 = "https://test-agentapi2.stagehost.example/";
    public static final String ONLINE_AGENT_API = "https://agentapi.paycorp.example/";

    public static final String DEV_192_168_1_173 = "http://192.168.1.173:8006/";
    public static final String DEV_192_168_3_14 = "http://192.168.3.14:8090/";
    public static final String DEV_192_168_3_44 = "http://192.168.3.44:8090/";
    public static final String DEV_192_168_3_12 = "http://192.168.3.12:8090/";
    public static final String DEV_192_168_4_10_CORE2 = "http://192.168.4.10:2015/core2/";
    public static final String DEV_192_168_4_33 = "http://192.168.4.33:8008/";
    public static final String DEV_192_168_3_73 = "http://192.168.3.73:8090/";
    public static final String DEV_192_168_4_27_8090 = "http://192.168.4.27:8090/";
    public static final String DEV_192_168_4_26 = "http://192.168.4.26:8006/";
    public static final String DEV_192_168_4_12 = "http://192.168.4.12:8006/";
    public static final String DEV_192_168_4_28 = "http://192.168.4.28:8006/";
    public static final String DEV_192_168_4_27_8006 = "http://192.168.4.27:8006/";
    public static final String DEV_192_168_4_24 = "http://192.168.4.24:12056/";


    /**
     * SOURCE retention makes the compiler discard this marker, so it never reaches class files and
     * reflection cannot see it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceStringDef {
    }

}
