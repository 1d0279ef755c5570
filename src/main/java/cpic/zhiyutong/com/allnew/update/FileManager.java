/*
 * Prepares a fresh empty file at a given path and returns the File object.
 */
package cpic.zhiyutong.com.allnew.update;

import java.io.File;
import java.io.IOException;

/**
 * 下载文件的创建：按给定路径建好上级目录，已有同名文件先删除，再新建空文件
 */
public class FileManager {

    public File creatFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // An existing file is removed so that the new one starts empty.
        if (file.exists()) {
            file.delete();
        }
        try {
            // On IOException the stack trace is printed and the same File is still returned, so
            // exists() shows whether creation succeeded.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
