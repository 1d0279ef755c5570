/*
 * Records a crash report to a local log file when an uncaught exception reaches a thread, and
 * later sends it to a stored crash URL as a framed binary POST, along with any ".dmp" file found
 * in the crash directory. The constructor installs itself as the default uncaught-exception
 * handler and keeps the previous handler to chain to. saveCrashReport writes one line: a dump-path
 * prefix followed by the quoted header from buildReportHeader. uploadCrashLogs reads that line
 * back on a background thread, splits off the prefix, passes the record through MSecClient and
 * writes length-prefixed sections. The write side of a static read-write lock serializes both file
 * accesses, and the "RsSdkCfg" preferences hold the crash URL and the last successful post time.
 */
package com.valvivik;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * The handler that was installed before this one, called after the report is saved so normal
     * crash handling still runs; it may be null.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Final path segment that saveCrashUrl appends to the given folder; the constructor overwrites
     * it with a value from MSecClient.
     */
    public static String uploadPath = "C7AyTrxoWxGd";
    /**
     * In-memory cache of the crash URL; the empty string means not loaded yet, so getCrashUrl
     * falls back to preferences.
     */
    public static String crashUrl = "";
    /**
     * Its write lock is held by both saveCrashReport and the upload thread, so a report is not
     * rewritten while it is being read and sent.
     */
    public static ReentrantReadWriteLock fileLock = new ReentrantReadWriteLock();
    /**
     * Static and set by every constructor call, so the most recently built reporter's context is
     * the one every static helper uses.
     */
    public static Context appContext = null;
    /**
     * Relative path built from appName that holds at most one report, since each save overwrites
     * the file.
     */
    public String crashLogPath;
    public String crashDir;
    public static void markPosted(){
     savePostTime();
    }
    public CrashReporter(Context c, String appName) {
        appContext = c;
        this.uploadPath = MSecClient._a3c2cc6c5a09bb97fb49ef10e81d5d2b53();
        // The current default handler is read before this object replaces it; reversing the two
        // steps would make the reporter chain to itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // No separator is added, so appName "app" gives the log "app.msdk-crash-log" and the dump
        // directory "appfiles".
        this.crashLogPath = appName + ".msdk-crash-log";
        this.crashDir = appName + "files";

    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        // The "-" prefix tells uploadCrashLogs that no dump goes with this report; the stack trace
        // becomes extraInfo and ends up Base64-encoded in the header.
        saveCrashReport("uncaught exception", stackTraceOf(ex), "-");
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(t, ex);
        }
    }

    /**
     * Called when an upload hits a SocketException; it removes only the stored preference, while
     * the static crashUrl keeps its value for the rest of this process.
     */
    public static void clearCrashUrl() {
        SharedPreferences.Editor editor = appContext.getSharedPreferences("RsSdkCfg", 0).edit();
        editor.remove("crashURL");
        editor.commit();
    }

    /**
     * Loads the URL lazily; if the stored value is also empty it returns "" and reads preferences
     * again on the next call.
     */
    public static String getCrashUrl() {
        if (!"".equals(crashUrl)) {
            return crashUrl;
        } else {
            crashUrl = appContext.getSharedPreferences("RsSdkCfg", 0).getString("crashURL", "");
            return crashUrl;
        }
    }

    /**
     * The time is stored as a decimal string of epoch milliseconds. A missing entry gives 0, so
     * the 4-hour check in uploadCrashLogs passes at once.
     */
    public static long getPostTime() {
        String postTime = appContext.getSharedPreferences("RsSdkCfg", 0).getString("postTime", "");
        return "".equals(postTime) ? 0L : Long.parseLong(postTime);
    }

    /**
     * Saving the current time starts the 4-hour wait before uploadCrashLogs will try again.
     */
    public static void savePostTime() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = appContext.getSharedPreferences("RsSdkCfg", 0).edit();
        editor.putString("postTime", String.valueOf(now));
        editor.commit();
    }


    /**
     * Returns the stack of the live thread with the given name, one frame per line. When several
     * threads match, the last one in the array wins; when none match, it falls back to the calling
     * thread. A null or empty name returns "".
     */
    public String getThreadStackTrace(String threadName) {
        if (TextUtils.isEmpty(threadName)) {
            return "";
        }
        Set<Thread> threadSet = Thread.getAllStackTraces().keySet();
        Thread[] arrThreads = threadSet.toArray(new Thread[threadSet.size()]);
        Thread findThread = Thread.currentThread();
        for (Thread thread : arrThreads) {
            if (thread.getName().equals(threadName)) {
                findThread = thread;
            }
        }
        StackTraceElement[] stackTraceElements = findThread.getStackTrace();
        String strStackTrace = new String();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            strStackTrace += stackTraceElement.toString() + "\n";
        }
        return strStackTrace;

    }

    /**
     * Builds a space-separated record that starts with "B" followed by double-quoted fields:
     * brand_model, platform, OS release, a fixed numeric tag, package, guid, a fixed tag,
     * versionCode, versionName, info and extraInfo as Base64 without line wraps. The guid is
     * fetched only for a non-empty info, so the header built for a dump-only upload carries an
     * empty guid. Field values are inserted as they are, without escaping. extraInfo must be
     * non-null because equals is called on it.
     */
    public final String buildReportHeader(String info, String extraInfo) {
        String versionName = "", versionCode = "", packageName = "";
        String guid = (!"".equals(info)) ? MSecClient._06ae94a656a85ce093007eeeb6e0686615() : "";
        if (appContext != null) {
            try {
                packageName = appContext.getPackageName();
                // If the lookup throws, packageName may already be set while both version fields
                // stay empty.
                PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
                versionName = packageInfo.versionName;
                versionCode = String.valueOf(packageInfo.versionCode);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        String extraInfoB64 = (!extraInfo.equals("")) ? Base64.encodeToString(extraInfo.getBytes(), Base64.NO_WRAP) : "";
        return "B "
                + '"' + Build.BRAND + "_" + Build.MODEL + '"' + " "
                + '"' + "Android" + '"' + " "
                + '"' + Build.VERSION.RELEASE + '"' + " "
                + 20210312 + " "
                + '"' + packageName + '"' + " "
                + '"' + guid + '"' + " "
                + '"' + "fe44ca2" + '"' + " "
                + '"' + versionCode + '"' + " "
                + '"' + versionName + '"' + " "
                + '"' + info + '"' + " "
                + '"' + extraInfoB64 + '"';
    }

    /**
     * Overwrites the log with "<suffixStr> <header>". uploadCrashLogs reads the text before the
     * first space back as the dump path, so suffixStr must not contain a space, and "-" means no
     * dump. Every exception is swallowed, so nothing can be thrown out of the crash handler.
     */
    public void saveCrashReport(String info, String extraInfo, String suffixStr) {
        FileOutputStream fos = null;
        // The lock is taken before the try, so the finally block only unlocks a lock this thread
        // already holds.
        CrashReporter.getFileLock().writeLock().lock();
        try {
            String reportContent = suffixStr + " " + buildReportHeader(info, extraInfo);
            fos = new FileOutputStream(crashLogPath);
            fos.write(reportContent.getBytes());
            fos.flush();
        } catch (Exception ignored) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            CrashReporter.getFileLock().writeLock().unlock();
        }
    }

    /**
     * Captures the printStackTrace output, including any cause chain, as a single string.
     */
    public final String stackTraceOf(Throwable ex) {
        StringWriter buffer = new StringWriter();
        PrintWriter out = new PrintWriter(buffer);
        ex.printStackTrace(out);
        out.close();
        return buffer.toString();
    }

    // Little-endian encoding of an int
    public final byte[] intToBytes(int a) {
        // For example, 0x01020304 becomes the bytes 04 03 02 01.
        byte[] b = new byte[4];
        b[0] = (byte) ((a >> 0) & 0xFF);
        b[1] = (byte) ((a >> 8) & 0xFF);
        b[2] = (byte) ((a >> 16) & 0xFF);
        b[3] = (byte) ((a >> 24) & 0xFF);
        return b;
    }

    // Writes the section length in opc bytes, followed by the section itself
    public final void writeSection(OutputStream os, byte[] section, int opc) throws IOException {
        // opc sets how many low-order length bytes are written, so 2 bytes cover lengths up to
        // 65535 and 1 byte up to 255, and any higher bytes are dropped. For example, length 300
        // with opc 1 writes 0x2C. A null section writes opc zero bytes, which reads as length 0.
        if (section == null) {
            os.write(intToBytes(0), 0, opc);
        } else {
            byte[] sectionLen = intToBytes(section.length);
            os.write(sectionLen, 0, opc);
            os.write(section);
        }
    }

    /**
     * Returns the complete gzip stream from memory, or null if writing fails; the trailer is only
     * written by close, so the buffer is read after close.
     */
    public final byte[] gzip(byte[] data) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gos = new GZIPOutputStream(bos);
            gos.write(data);
            gos.close();
        } catch (IOException ex) {
            return null;
        }
        return bos.toByteArray();
    }

    /**
     * Returns the absolute path of the first regular file in crashDir whose path ends in ".dmp",
     * in listFiles order with no sorting. It returns "" when the directory is missing or holds no
     * such file.
     */
    public final String findDumpPath() {
        File[] files = new File(crashDir).listFiles();
        if (files == null) {
            return "";
        }

        File dumpFile = null;
        for (File file : files) {
            if (!file.isFile()) continue;
            String filename = file.getPath();
            // The comparison is case-sensitive, so a file ending in ".DMP" is not matched.
            filename = filename.substring(filename.length() - 4);
            if (!filename.equals(".dmp")) continue;
            dumpFile = file;
            break;
        }
        if (dumpFile == null) {
            return "";
        }
        return dumpFile.getAbsolutePath();
    }

    /**
     * Uses the same suffix test as findDumpPath and ignores the result of each delete.
     */
    public final void deleteDumpFiles() {
        File[] files = new File(crashDir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.isFile()) continue;
            String filename = file.getPath();
            filename = filename.substring(filename.length() - 4);
            if (!filename.equals(".dmp")) continue;
            file.delete();
        }
    }

    /**
     * Builds the name sent with a dump: "A_" followed by CPU ABI, OS release, brand and model
     * joined together, two fixed tags, versionName and minutes since the epoch, ending in ".dump".
     * For example, 1,700,000,000,000 ms gives the final part 28333333.
     */
    public final String buildDumpFileName() {
        String versionName = "";
        if (appContext != null) {
            try {
                String packageName = appContext.getPackageName();
                PackageInfo pInfo = appContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
                versionName = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        long ts = System.currentTimeMillis() / 1000 / 60;
        return "A" + "_"
                + Build.CPU_ABI + "_"
                + Build.VERSION.RELEASE + "_"
                + Build.BRAND + Build.MODEL + "_"
                + "fe44ca2" + "_"
                + "202103121140" + "_"
                + versionName + "_"
                + Long.toString(ts) + ".dump";
    }

    public void uploadCrashLogs() {
        long postTime = getPostTime();
        // 4 * 3600 * 1000 is 14,400,000 ms. The check runs on the caller's thread before the lock,
        // so two calls close together can both start threads, which the write lock then runs one
        // after the other.
        if (System.currentTimeMillis() - postTime < 4 * 3600 * 1000) {
            return;
        }

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // The lock is held across the file reads and the whole network exchange.
                CrashReporter.getFileLock().writeLock().lock();
                FileInputStream fis = null;
                File logFile = null;
                HttpURLConnection conn = null;
                try {
                    logFile = new File(crashLogPath);
                    String dumpPath = "";
                    StringBuilder content = new StringBuilder();
                    String dumpName = "";
                    // With no log file, a leftover .dmp is enough to send a report; logFile is set
                    // to null so a fresh header is built below and no log is deleted later.
                    if (!logFile.exists()) {
                        dumpPath = findDumpPath();
                        if (dumpPath.equals("")) {
                            return;
                        }
                        logFile = null;
                    }
                    if (logFile != null) {
                        fis = new FileInputStream(logFile.getAbsoluteFile());
                        byte[] b = new byte[fis.available()];
                        fis.read(b, 0, b.length);
                        String dumpContent = new String(b);
                        // The saved line has the form "<dumpPath> B ...". For example, "- B ..."
                        // gives dumpPath "-" and the content starts at "B".
                        dumpPath = dumpContent.split(" ")[0];
                        content.append(dumpContent.substring(dumpPath.length() + 1));
                    } else {
                        content.append(buildReportHeader("", ""));
                    }
                    byte[] dumpContent = null;
                    // "-" means no dump; any other path is read only if it still names an existing
                    // regular file.
                    if (!dumpPath.equals("-")) {
                        File dumpFile = new File(dumpPath);
                        if (dumpFile.exists() && dumpFile.isFile()) {
                            FileInputStream dumpStream = new FileInputStream(dumpPath);
                            byte[] bytes;
                            try {
                                bytes = new byte[dumpStream.available()];
                                dumpStream.read(bytes, 0, dumpStream.available());
                            } finally {
                                dumpStream.close();
                            }
                            dumpName = buildDumpFileName();
                            // If gzip fails, the raw bytes are kept and sent without Base64.
                            byte[] gzipData = gzip(bytes);
                            if (gzipData != null) {
                                bytes = Base64.encode(gzipData, Base64.NO_WRAP);
                            }
                            dumpContent = bytes;
                        }
                    }
                    // The dump name is appended as a final quoted field, which is empty when no
                    // dump was read.
                    content.append(" " + '"' + dumpName + '"');
                    byte[] postData = content.toString().getBytes();
                    // A null or empty result from MSecClient skips the upload and leaves the files
                    // for a later attempt.
                    postData = MSecClient._3ac4803156cdbc9fc94a089f6b8d56fb16(postData);
                    if (postData == null || postData.length == 0)
                        return;

                    // An empty crash URL makes the URL constructor throw; the general catch below
                    // ends the attempt quietly.
                    URL url = new URL(CrashReporter.getCrashUrl());
                    if (!MSecClient._660655112cde44ba294fdd6c954aeedc51(url.toExternalForm())) {
                        return;
                    }
                    conn = (HttpURLConnection) url.openConnection();
                    // For HTTPS, the socket factory from CertHelper is used when it returns one;
                    // otherwise the connection keeps its default.
                    if (conn instanceof HttpsURLConnection) {
                        SSLSocketFactory f = CertHelper.getSSLSocketFactory(CrashReporter.getAppContext());
                        if (f != null) {
                            ((HttpsURLConnection) conn).setSSLSocketFactory(f);
                        }
                    }
                    conn.setRequestMethod("POST");
                    conn.setConnectTimeout(20000);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    OutputStream os = conn.getOutputStream();
                    // The body is a 2-byte length and the record, then either a 1-byte name
                    // length, the name, a 4-byte dump length and the dump, or a single zero byte
                    // when there is no dump.
                    writeSection(os, postData, 2);

                    if (dumpContent != null) {
                        writeSection(os, dumpName.getBytes(), 1);
                        writeSection(os, dumpContent, 4);
                    } else {
                        writeSection(os, null, 1);
                    }
                    os.flush();
                    os.close();
                    int response = conn.getResponseCode();
                    // Only HTTP 200 counts as delivered: it removes the log and every .dmp file
                    // and starts the 4-hour wait. Any other status keeps the files for the next
                    // attempt.
                    if (response == HttpURLConnection.HTTP_OK) {
                        if (logFile != null && logFile.exists()) {
                            logFile.delete();
                        }
                        deleteDumpFiles();
                        CrashReporter.markPosted();
                    }
                    conn.disconnect();
                } catch (SocketException ex) {
                    CrashReporter.clearCrashUrl();
                } catch (Exception ignored) {
                } finally {
                    // The finally block also runs on the early returns above, so the lock is
                    // released on every path.
                    CrashReporter.getFileLock().writeLock().unlock();
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
        t.start();
    }

    /**
     * These static helpers only forward to the matching instance method of the given reporter.
     */
    public static String getCrashLogPath(CrashReporter a) {
        return a.crashLogPath;
    }

    public static String buildReportHeaderFor(CrashReporter a, String info, String extraInfo) {
        return a.buildReportHeader(info, extraInfo);
    }

    public static void writeSectionFor(CrashReporter a, OutputStream os, byte[] section, int opc) throws IOException {
        a.writeSection(os, section, opc);
    }

    public static byte[] gzipFor(CrashReporter a, byte[] data) {
        return a.gzip(data);
    }

    public static String findDumpPathFor(CrashReporter a) {
        return a.findDumpPath();
    }

    public static void deleteDumpFilesFor(CrashReporter a) {
        a.deleteDumpFiles();
    }

    public static String buildDumpFileNameFor(CrashReporter a) {
        return a.buildDumpFileName();
    }

    public static ReentrantReadWriteLock getFileLock() {
        return fileLock;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Keeps only the protocol, authority and path of the given URL, ensures a trailing slash and
     * appends uploadPath, so a path "/api" with a query becomes "/api/" + uploadPath and the query
     * is dropped. The cache is updated as well, so getCrashUrl returns the new value at once. A
     * malformed URL changes nothing.
     */
    public static void saveCrashUrl(String path) {
        try {
            URL url = new URL(path);
            String folder = url.getPath();
            if (!folder.endsWith("/")) {
                folder += "/";
            }
            crashUrl = url.getProtocol() + "://" + url.getAuthority() + folder + uploadPath;

            SharedPreferences.Editor editor = appContext.getSharedPreferences("RsSdkCfg", 0).edit();
            editor.putString("crashURL", crashUrl);
            editor.commit();
        } catch (MalformedURLException mue) {
        }
    }
}
