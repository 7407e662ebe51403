package model;

/**
 * One saved creation in the My-creations grid: its date label and its file path.
 */
public class FileItem {
    public String date;
    public String path;
}
