package top.zibin.luban;

/** Stand-in for Luban's OnRenameListener: the name of the compressed file. */
public interface OnRenameListener {
    String rename(String filePath);
}
