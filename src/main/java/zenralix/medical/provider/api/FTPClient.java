/*
 * Uploads local files to an FTP server, sending documents to one remote folder and images to
 * another, and reports the outcome through a callback. Each public method starts its own AsyncTask
 * whose background step opens a connection with the shared static credentials and server, changes
 * to the target folder, switches the underlying commons-net client to passive mode through
 * reflection, and sends each file under its local name. A finally block disconnects in every case.
 * The background step returns a non-empty string on success and an empty one after any exception.
 * The main-thread step turns that into a null or non-null exception for the callback.
 */
package zenralix.medical.provider.api;

import android.os.AsyncTask;

import com.adeel.library.easyFTP;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class FTPClient {

  /**
   * Credentials and server are static and non-final and shared by every task, so a change at
   * runtime affects only connections opened afterwards.
   */
  private static String USER_NAME = "ftp_user";
  private static String PASSWORD  = "YOUR_FTP_PASSWORD";
  /**
   * Read once when the class loads; the medical.ftp system property overrides the built-in default
   * host.
   */
  private static String SERVER    = System.getProperty("medical.ftp", "ftp.example");
  /**
   * Has no leading slash, so the server resolves it relative to the directory the user lands in
   * after login.
   */
  private static String DOCUMENT_PATH = "public_html/medicalEncyclopedia/dev/superadmin/upload/files";
  private static String IMAGE_PATH = "public_html/medicalEncyclopedia/dev/superadmin/upload/images";

  /**
   * Callback for every upload method. It receives null when the background step finished without
   * an exception, or an exception whose message is emptyResponseException otherwise. The original
   * cause is only printed, not passed on.
   */
  public interface OnFTPResponse {
    void onFTPResponse(Exception exception);
  }

  /**
   * Uploads one file into DOCUMENT_PATH under its own file name. The callback fires on the main
   * thread after the task ends, and a missing or unreadable file shows up only as the generic
   * failure exception.
   */
  public static void uploadDocument(final File docFile, final OnFTPResponse ftpResponse){
    new AsyncTask<Void,Void,String>() {
      @Override
      protected String doInBackground(Void... voids) {
        // Declared outside the try so finally can disconnect it; it stays null if the constructor
        // throws, which the null check covers.
        easyFTP easyFTP = null;
        try {
          easyFTP = new easyFTP();
          easyFTP.connect(SERVER, USER_NAME, PASSWORD);
          // The wrapper offers no passive-mode switch, so the next lines read its private
          // mFtpClient field. If that field is absent, getDeclaredField throws
          // NoSuchFieldException and the upload is reported as failed.
          easyFTP.setWorkingDirectory(DOCUMENT_PATH);

          // Find private field in easyFtp Instance
          Field field = easyFTP.getClass().getDeclaredField("mFtpClient");
          // Set Field accessible
          field.setAccessible(true);
          // Get The FTPClient Instance from easyFtp
          org.apache.commons.net.ftp.FTPClient ftpClient = (org.apache.commons.net.ftp.FTPClient)field.get(easyFTP);
          // Use passive mode for transfer
          ftpClient.enterLocalPassiveMode();

          // Upload file
          easyFTP.uploadFile(new FileInputStream(docFile), docFile.getName());
          // Any non-empty string means success to onPostExecute; the text itself is never shown.
          return "Upload Successful";
        } catch (Exception e) {
          // Every failure lands here and is reduced to the empty return below, whether it comes
          // from connecting, the missing field, a file not found or the transfer.
          e.printStackTrace();
        } finally{
          // Runs on both the success and failure paths, so the connection is closed before the
          // result reaches the main thread.
          if(easyFTP!=null)
            try {
              easyFTP.disconnect();
            } catch (Exception e) {
              e.printStackTrace();
            }
        }
        // The empty string is the failure marker tested in onPostExecute.
        return "";
      }

      // AsyncTask runs this on the main thread with the value doInBackground returned, so the
      // callback can touch UI.
      @Override
      protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // Example: a missing local file makes doInBackground return "", so the callback gets
        // Exception("emptyResponseException"). A completed upload returns "Upload Successful", and
        // the callback gets null.
        if(response.isEmpty()){
          ftpResponse.onFTPResponse(new Exception("emptyResponseException"));
        }else {
          ftpResponse.onFTPResponse(null);
        }
      }
    }.execute();
  }

  /**
   * Same flow as uploadDocument, but the target folder is IMAGE_PATH.
   */
  public static void uploadImage(final File imgFile, final OnFTPResponse ftpResponse){
    new AsyncTask<Void,Void,String>() {
      @Override
      protected String doInBackground(Void... voids) {
        easyFTP easyFTP = null;
        try {
          easyFTP = new easyFTP();
          easyFTP.connect(SERVER, USER_NAME, PASSWORD);
          easyFTP.setWorkingDirectory(IMAGE_PATH);

          // Find private field in easyFtp Instance
          Field field = easyFTP.getClass().getDeclaredField("mFtpClient");
          // Set Field accessible
          field.setAccessible(true);
          // Get The FTPClient Instance from easyFtp
          org.apache.commons.net.ftp.FTPClient ftpClient = (org.apache.commons.net.ftp.FTPClient)field.get(easyFTP);
          // Use passive mode for transfer
          ftpClient.enterLocalPassiveMode();

          // Upload file
          easyFTP.uploadFile(new FileInputStream(imgFile), imgFile.getName());
          return "Upload Successful";
        } catch (Exception e) {
          e.printStackTrace();
        } finally{
          if(easyFTP!=null)
            try {
              easyFTP.disconnect();
            } catch (Exception e) {
              e.printStackTrace();
            }
        }
        return "";
      }

      @Override
      protected void onPostExecute(String response) {
        super.onPostExecute(response);
        if(response.isEmpty()){
          ftpResponse.onFTPResponse(new Exception("emptyResponseException"));
        }else {
          ftpResponse.onFTPResponse(null);
        }
      }
    }.execute();
  }

  /**
   * Sends all files in one session into DOCUMENT_PATH. An empty list still connects and reports
   * success; a null list throws inside the try and reports failure.
   */
  public static void uploadDocuments(final ArrayList<File> docFiles, final OnFTPResponse ftpResponse){
    new AsyncTask<Void,Void,String>() {
      @Override
      protected String doInBackground(Void... voids) {
        easyFTP easyFTP = null;
        try {
          easyFTP = new easyFTP();
          easyFTP.connect(SERVER, USER_NAME, PASSWORD);

          // Find private field in easyFtp Instance
          Field field = easyFTP.getClass().getDeclaredField("mFtpClient");
          // Set Field accessible
          field.setAccessible(true);
          // Get The FTPClient Instance from easyFtp
          org.apache.commons.net.ftp.FTPClient ftpClient = (org.apache.commons.net.ftp.FTPClient)field.get(easyFTP);
          // Use passive mode for transfer
          ftpClient.enterLocalPassiveMode();

          // Passive mode is set before the folder change here. Either order works because changing
          // directory opens no data connection and both happen before the first transfer.
          easyFTP.setWorkingDirectory(DOCUMENT_PATH);

          // No isFile check here: the first missing file throws FileNotFoundException, stops the
          // loop and reports failure. Files sent before it stay on the server.
          for (File docFile : docFiles) {
            // Upload file
            easyFTP.uploadFile(new FileInputStream(docFile), docFile.getName());
          }
          return "Upload Successful";
        } catch (Exception e) {
          e.printStackTrace();
        } finally{
          if(easyFTP!=null)
            try {
              easyFTP.disconnect();
            } catch (Exception e) {
              e.printStackTrace();
            }
        }
        return "";
      }

      @Override
      protected void onPostExecute(String response) {
        super.onPostExecute(response);
        if(response.isEmpty()){
          ftpResponse.onFTPResponse(new Exception("emptyResponseException"));
        }else {
          ftpResponse.onFTPResponse(null);
        }
      }
    }.execute();
  }

  /**
   * Image counterpart of uploadDocuments, with the same empty-list and stop-at-first-failure
   * behaviour.
   */
  public static void uploadImages(final ArrayList<File> imgFiles, final OnFTPResponse ftpResponse){
    new AsyncTask<Void,Void,String>() {
      @Override
      protected String doInBackground(Void... voids) {
        easyFTP easyFTP = null;
        try {
          easyFTP = new easyFTP();
          easyFTP.connect(SERVER, USER_NAME, PASSWORD);
          easyFTP.setWorkingDirectory(IMAGE_PATH);

          // Find private field in easyFtp Instance
          Field field = easyFTP.getClass().getDeclaredField("mFtpClient");
          // Set Field accessible
          field.setAccessible(true);
          // Get The FTPClient Instance from easyFtp
          org.apache.commons.net.ftp.FTPClient ftpClient = (org.apache.commons.net.ftp.FTPClient)field.get(easyFTP);
          // Use passive mode for transfer
          ftpClient.enterLocalPassiveMode();

          for (File imgFile : imgFiles) {
            // Upload file
            easyFTP.uploadFile(new FileInputStream(imgFile), imgFile.getName());
          }
          return "Upload Successful";
        } catch (Exception e) {
          e.printStackTrace();
        } finally{
          if(easyFTP!=null)
            try {
              easyFTP.disconnect();
            } catch (Exception e) {
              e.printStackTrace();
            }
        }
        return "";
      }

      @Override
      protected void onPostExecute(String response) {
        super.onPostExecute(response);
        if(response.isEmpty()){
          ftpResponse.onFTPResponse(new Exception("emptyResponseException"));
        }else {
          ftpResponse.onFTPResponse(null);
        }
      }
    }.execute();
  }

  /**
   * Sends an optional document and an optional image. A null argument or a path that is not a
   * regular file is skipped, so with both skipped it still reports success after only connecting.
   */
  public static void upload(final File docFile, final File imgFile, final OnFTPResponse ftpResponse){
    new AsyncTask<Void,Void,String>() {
      @Override
      protected String doInBackground(Void... voids) {
        easyFTP easyFTP = null;
        try {
          easyFTP = new easyFTP();
          easyFTP.connect(SERVER, USER_NAME, PASSWORD);
          easyFTP.setWorkingDirectory(DOCUMENT_PATH);

          // Find private field in easyFtp Instance
          Field field = easyFTP.getClass().getDeclaredField("mFtpClient");
          // Set Field accessible
          field.setAccessible(true);
          // Get The FTPClient Instance from easyFtp
          org.apache.commons.net.ftp.FTPClient ftpClient = (org.apache.commons.net.ftp.FTPClient)field.get(easyFTP);
          // Use passive mode for transfer
          ftpClient.enterLocalPassiveMode();

          // isFile rejects directories and missing paths before a stream is opened.
          if(docFile != null && docFile.isFile()) {
            easyFTP.uploadFile(new FileInputStream(docFile), docFile.getName());
          }
          if(imgFile != null && imgFile.isFile()){
            // The image goes to a different folder, so the session is closed and reopened, even
            // when no document was sent. The field is read again afterwards so passive mode is set
            // on whatever client the wrapper holds for the new session.
            easyFTP.disconnect();
            easyFTP.connect(SERVER, USER_NAME, PASSWORD);
            easyFTP.setWorkingDirectory(IMAGE_PATH);

            // Find private field in easyFtp Instance
            field = easyFTP.getClass().getDeclaredField("mFtpClient");
            // Set Field accessible
            field.setAccessible(true);
            // Get The FTPClient Instance from easyFtp
            ftpClient = (org.apache.commons.net.ftp.FTPClient)field.get(easyFTP);
            // Use passive mode for transfer
            ftpClient.enterLocalPassiveMode();
            easyFTP.uploadFile(new FileInputStream(imgFile), imgFile.getName());
          }
          // Reached only if every attempted transfer completed; the finally block then closes the
          // second session too.
          return "Upload Successful";
        } catch (Exception e) {
          e.printStackTrace();
        } finally{
          if(easyFTP!=null)
            try {
              easyFTP.disconnect();
            } catch (Exception e) {
              e.printStackTrace();
            }
        }
        return "";
      }

      @Override
      protected void onPostExecute(String response) {
        super.onPostExecute(response);
        if(response.isEmpty()){
          ftpResponse.onFTPResponse(new Exception("emptyResponseException"));
        }else {
          ftpResponse.onFTPResponse(null);
        }
      }
    }.execute();
  }

  /**
   * Like the other upload overload but with a list of images. imgFiles must not be null: isEmpty
   * is called on it, and the resulting exception becomes a failure report even if the document was
   * already sent.
   */
  public static void upload(final File docFile, final ArrayList<File> imgFiles, final OnFTPResponse ftpResponse){
    new AsyncTask<Void,Void,String>() {
      @Override
      protected String doInBackground(Void... voids) {
        easyFTP easyFTP = null;
        try {
          easyFTP = new easyFTP();
          easyFTP.connect(SERVER, USER_NAME, PASSWORD);
          easyFTP.setWorkingDirectory(DOCUMENT_PATH);

          // Find private field in easyFtp Instance
          Field field = easyFTP.getClass().getDeclaredField("mFtpClient");
          // Set Field accessible
          field.setAccessible(true);
          // Get The FTPClient Instance from easyFtp
          org.apache.commons.net.ftp.FTPClient ftpClient = (org.apache.commons.net.ftp.FTPClient)field.get(easyFTP);
          // Use passive mode for transfer
          ftpClient.enterLocalPassiveMode();

          if(docFile != null && docFile.isFile()) {
            easyFTP.uploadFile(new FileInputStream(docFile), docFile.getName());
          }
          // An empty list skips the reconnect entirely, leaving only the document transfer.
          if(!imgFiles.isEmpty()){
            easyFTP.disconnect();
            easyFTP.connect(SERVER, USER_NAME, PASSWORD);
            easyFTP.setWorkingDirectory(IMAGE_PATH);

            // Find private field in easyFtp Instance
            field = easyFTP.getClass().getDeclaredField("mFtpClient");
            // Set Field accessible
            field.setAccessible(true);
            // Get The FTPClient Instance from easyFtp
            ftpClient = (org.apache.commons.net.ftp.FTPClient)field.get(easyFTP);
            // Use passive mode for transfer
            ftpClient.enterLocalPassiveMode();

            for (File imgFile : imgFiles) {
              // Unlike uploadImages, entries that are not regular files are skipped here instead
              // of aborting the batch.
              if (imgFile.isFile()){
                easyFTP.uploadFile(new FileInputStream(imgFile), imgFile.getName());
              }
            }
          }
          return "Upload Successful";
        } catch (Exception e) {
          e.printStackTrace();
        } finally{
          if(easyFTP!=null)
            try {
              easyFTP.disconnect();
            } catch (Exception e) {
              e.printStackTrace();
            }
        }
        // As in every method, only the catch path falls through to here.
        return "";
      }

      @Override
      protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // All six upload methods share this mapping, so callers cannot tell which file or step
        // failed.
        if(response.isEmpty()){
          ftpResponse.onFTPResponse(new Exception("emptyResponseException"));
        }else {
          ftpResponse.onFTPResponse(null);
        }
      }
    }.execute();
  }

}
