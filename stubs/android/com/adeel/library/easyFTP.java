// Stand-in for easyFTP's easyFTP (com.adeel:easyFTP): the members api/FTPClient calls, over commons-net's
// FTPClient, which it keeps in the private field mFtpClient (FTPClient reads that field by reflection).
// Every failure throws.
package com.adeel.library;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import java.io.IOException;
import java.io.InputStream;

public class easyFTP {

    private FTPClient mFtpClient;

    /**
     * host may carry a port ("host:port"); without one the FTP port 21 is used.
     */
    public void connect(String host, String user, String pass) throws IOException {
        mFtpClient = new FTPClient();
        int colon = host.lastIndexOf(':');
        if (colon < 0) {
            mFtpClient.connect(host);
        } else {
            mFtpClient.connect(host.substring(0, colon), Integer.parseInt(host.substring(colon + 1)));
        }
        if (!mFtpClient.login(user, pass) || !mFtpClient.setFileType(FTP.BINARY_FILE_TYPE)) {
            throw new IOException("FTP login failed: " + mFtpClient.getReplyString());
        }
    }

    public void setWorkingDirectory(String path) throws IOException {
        if (!mFtpClient.changeWorkingDirectory(path)) {
            throw new IOException("FTP directory not found: " + path);
        }
    }

    /**
     * Stores the stream under remoteName in the working directory, and closes the stream.
     */
    public void uploadFile(InputStream in, String remoteName) throws IOException {
        try {
            if (!mFtpClient.storeFile(remoteName, in)) {
                throw new IOException("FTP upload failed: " + mFtpClient.getReplyString());
            }
        } finally {
            in.close();
        }
    }

    /**
     * Does nothing when not connected, so it may be called twice or after a failed connect.
     */
    public void disconnect() throws IOException {
        if (mFtpClient != null && mFtpClient.isConnected()) {
            mFtpClient.disconnect();
        }
    }
}
