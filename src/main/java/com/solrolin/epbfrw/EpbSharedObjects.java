/*
 * Holds the client session in static fields with plain getters and setters: the site, org,
 * location, user, charset and home name, the transfer service address, the shell's desktop and
 * frame, and the launch folder. The fields are process-wide and unsynchronized, so each setter
 * replaces the value for every later reader. Each number-format getter builds a new DecimalFormat
 * on every call; FormattingRenderingConvertor takes its line number, quantity and amount formats
 * from here.
 */
package com.solrolin.epbfrw;

import java.io.File;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

/**
 * The session of the running client: who is logged in where, and the shell's desktop the programs open on.
 */
public class EpbSharedObjects {

    private static String siteNum;
    private static String orgId;
    private static String locId;
    private static String userId;
    private static String charset;
    private static String homeName;
    private static String transferWsdl;
    private static JDesktopPane applicationDesktop;
    private static JFrame shellFrame;
    /**
     * Unlike the other fields, this one defaults to the JVM's working directory when the class
     * loads; the others stay null until set.
     */
    private static File applicationLaunchPath = new File(System.getProperty("user.dir"));

    public static String getSiteNum() {
        return siteNum;
    }

    public static void setSiteNum(String siteNum) {
        EpbSharedObjects.siteNum = siteNum;
    }

    public static String getOrgId() {
        return orgId;
    }

    public static void setOrgId(String orgId) {
        EpbSharedObjects.orgId = orgId;
    }

    public static String getLocId() {
        return locId;
    }

    public static void setLocId(String locId) {
        EpbSharedObjects.locId = locId;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        EpbSharedObjects.userId = userId;
    }

    public static String getCharset() {
        return charset;
    }

    public static void setCharset(String charset) {
        EpbSharedObjects.charset = charset;
    }

    public static String getHomeName() {
        return homeName;
    }

    public static void setHomeName(String homeName) {
        EpbSharedObjects.homeName = homeName;
    }

    /**
     * The system property epb.trans.url wins over the address a launcher set.
     */
    public static String getTransferWsdl() {
        // When the property is unset, this returns the launcher's value, which is null if
        // setTransferWsdl was never called.
        return System.getProperty("epb.trans.url", transferWsdl);
    }

    public static void setTransferWsdl(String transferWsdl) {
        EpbSharedObjects.transferWsdl = transferWsdl;
    }

    public static JDesktopPane getApplicationDesktop() {
        return applicationDesktop;
    }

    public static void setApplicationDesktop(JDesktopPane applicationDesktop) {
        EpbSharedObjects.applicationDesktop = applicationDesktop;
    }

    public static JFrame getShellFrame() {
        return shellFrame;
    }

    public static void setShellFrame(JFrame shellFrame) {
        EpbSharedObjects.shellFrame = shellFrame;
    }

    public static File getApplicationLaunchPath() {
        return applicationLaunchPath;
    }

    public static void setApplicationLaunchPath(File applicationLaunchPath) {
        EpbSharedObjects.applicationLaunchPath = applicationLaunchPath;
    }

    public static Format getQuantityFormat() {
        // Up to 4 decimals with grouping, trailing zeros dropped: 1234.5 shows as 1,234.5.
        return new DecimalFormat("#,##0.####");
    }

    public static Format getAmountFormat() {
        // Always exactly 2 decimals with grouping: 3 shows as 3.00.
        return new DecimalFormat("#,##0.00");
    }

    /**
     * Line numbers, and the hours WORPTA computes to 6 decimals: those decimals that are not 0.
     */
    public static Format getLineNumberFormat() {
        // No grouping and at most 6 decimals: 2.500000 shows as 2.5, and 7 shows as 7.
        return new DecimalFormat("0.######");
    }
}
