/*
 * Stand-in for com.jaiselrahman.filepicker.model.MediaFile of the FilePicker library (served only by
 * JitPack): the picked file's description, with the members the app calls.
 */
package com.jaiselrahman.filepicker.model;

import android.net.Uri;

public class MediaFile {
    private String path;
    private String mimeType;
    private Uri uri;
    private int mediaType;
    private String name;
    private long size;

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getMimeType() { return mimeType; }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public Uri getUri() { return uri; }

    public void setUri(Uri uri) { this.uri = uri; }

    public int getMediaType() { return mediaType; }

    public void setMediaType(int mediaType) { this.mediaType = mediaType; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public long getSize() { return size; }

    public void setSize(long size) { this.size = size; }
}
