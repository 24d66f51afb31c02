/*
 * Runs shell commands on the device. RootCommand feeds one command to a su shell and returns its
 * exit status. setPermission runs chmod directly, without root, and does not wait for it to
 * finish.
 */
package com.telvifen.oucedu.education.download.utils;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;

public class SystemManager {
    public static int RootCommand(String command) {
        Process process = null;
        DataOutputStream os = null;
        int i = 0;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            // The shell reads the command and then exit from stdin; without the exit line, waitFor
            // would block while su waits for more input.
            os.writeBytes(command + "\n");
            os.writeBytes("exit\n");
            os.flush();
            i = process.waitFor();
            Log.d("SystemManager","i:"+i);
        } catch (Exception e) {
            Log.d("SystemManager",e.getMessage());
            // Any failure to start su, write to it or wait for it is reported as -1, which differs
            // from a normal exit status of 0 to 255.
            i = -1;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                process.destroy();
            } catch (Exception e) {
            }
        }
        return i;
    }
    public static void setPermission(String path){
        String command = "chmod 777 " + path;
        Runtime runtime = Runtime.getRuntime();
        try {
            // exec(String) splits on whitespace, so a path containing spaces becomes several chmod
            // arguments; the started process is never waited on.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
