/*
 * Downloads a URL on a background thread, either into a file in a given directory or into memory,
 * and reports each stage to a script object. That object is found again by its "_ID" through the
 * service at every callback. If it has disappeared, the task cancels itself or finishes quietly.
 * Progress reaches onProgressUpdate in two forms: one publish of (0, total) that records the size,
 * and after that single cumulative byte counts. A static registry maps task ids to tasks so
 * cancel(id) can reach them. The task removes itself from that registry when it finishes or is
 * cancelled.
 */
package com.calnotro.wrapandroid;

import android.os.AsyncTask;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Progress values are Integer tuples of length one or two; the Long result is not read by
 * onPostExecute, which relies on mException and the output stream instead.
 */
public class AsyncTaskDownload extends AsyncTask<Void, Integer, Long> 
{

	/**
	 * Holds the last id handed out; the next constructed task takes this value plus one.
	 */
	public static int downloadTaskId;
	public static android.util.SparseArray<AsyncTaskDownload> asynctaskdownloadarray; 
	/**
	 * Must run before any constructor or cancel call, because both use the registry. Calling it
	 * again restarts ids at 1 and forgets registered tasks.
	 */
	public static void init() 
	{ 
		downloadTaskId = 0;
		asynctaskdownloadarray = new android.util.SparseArray<AsyncTaskDownload>(); 
	}
	/**
	 * An id that is unknown or already removed from the registry is silently ignored.
	 */
	public static void cancel(int id, boolean mayInterruptIfRunning) 
	{
		AsyncTaskDownload task = (AsyncTaskDownload)asynctaskdownloadarray.get(id);
		if(task != null) task.cancel(mayInterruptIfRunning); 
	}

    private int m_connectTimeout;
    private int m_readTimeout;

    private final URL mUrl;
    private final File mFile;
	private OutputStream mProgressReportingOutputStream;
    private Throwable mException;

    private static final int BUFFER_SIZE = 8 * 1024;
    private int MaxDownloadSize;
    private int m_downloadTaskId;
    private String inputurl;
    private String fileName;
    private String m_outpath;
    private String StarObjectID; 
	private StarServiceClass Service;

    /**
     * Publishes the running byte total after every write. It sends a single value, so
     * onProgressUpdate pairs it with the stored MaxDownloadSize.
     */
    private final class ProgressReportingFileOutputStream extends FileOutputStream 
	{
        private int mProgress = 0;
		private ProgressReportingFileOutputStream(File f) throws FileNotFoundException 
		{
			super(f);
		}

        @Override
		public void write(byte[] buffer, int offset, int count) throws IOException 
		{
			super.write(buffer, offset, count);
			mProgress += count;
			publishProgress(mProgress);
		}
	}
		
    private final class ProgressReportingByteArrayOutputStream extends ByteArrayOutputStream 
	{
        private int mProgress = 0;
        @Override
		public void write(byte[] buffer, int offset, int count) 
		{
			super.write(buffer, offset, count);
			mProgress += count;
			publishProgress(mProgress);
		}
	}


    /**
     * Returns true if the directory already exists or mkdirs created it; it returns false only if
     * the path is still missing afterwards.
     */
    public boolean CreatePath(String Path)
    {
        File destCardDir = new File(Path);
        if(!destCardDir.exists())
        {
            destCardDir.mkdirs();
            if(!destCardDir.exists()) return false;
        }
        return true;
    }

    public AsyncTaskDownload(StarObjectClass In_Object, StarServiceClass In_Service, String Url, String In_OutputPath, int connectTimeout, int readTimeout) throws MalformedURLException, IOException 
	{
		StarObjectID = In_Object._GetStr("_ID");
		Service = In_Service;
        m_outpath = In_OutputPath;
		m_connectTimeout = connectTimeout;
        m_readTimeout = readTimeout;
		// The id is taken before the URL and directory checks, so a constructor that throws still
		// uses up an id without registering the task.
		m_downloadTaskId = downloadTaskId+1;
        downloadTaskId++;
        inputurl = Url;

        mUrl = new URL(Url);
        fileName = new File(mUrl.getPath()).getName();
        if (m_outpath != null && !CreatePath(m_outpath)) throw new IOException("Cannot create directory " + m_outpath);
        // A null output path leaves mFile null, which selects in-memory download for the rest of
        // the task.
        if (m_outpath != null) mFile = new File(m_outpath, fileName); else mFile = null;

		asynctaskdownloadarray.append(m_downloadTaskId, this);
	}

    public int getDownloadId()
    {
        return m_downloadTaskId;
    }

    /**
     * Cancelling here still lets doInBackground start, but the copy loop checks isCancelled and
     * stops at once.
     */
    protected void onPreExecute() 
	{
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null)
		{
			cancel(true);
			return;
		}
		self._Call("onDownPreExecute", m_downloadTaskId, inputurl, fileName);
	}

	protected void onCancelled() 
	{
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self != null) self._Call("clearDownload", m_downloadTaskId); 
		Service = null;
		asynctaskdownloadarray.delete(m_downloadTaskId);
	}

    protected void onProgressUpdate(Integer... progress) 
	{
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null)
		{
			cancel(true);
			return;
		}
        // The two-value form comes only from download's publishProgress(0, contentLength) and
        // records the total. Later single counts reuse that total.
        if(progress.length > 1)
        {
            self._Call("onDownProgressUpdate", m_downloadTaskId, progress[0], progress[1]);
            MaxDownloadSize = progress[1];
        }
        else self._Call("onDownProgressUpdate", m_downloadTaskId, progress[0], MaxDownloadSize);
	}

    protected void onPostExecute(Long result) 
	{
		// Cancelled tasks only drop their references here; onCancelled has already notified the
		// script object.
		if(isCancelled())
		{
			Service = null;
			asynctaskdownloadarray.delete(m_downloadTaskId);
			return;
		}
		StarObjectClass self = Service._GetObjectEx(StarObjectID);
		if(self == null)
		{
			Service = null;
			asynctaskdownloadarray.delete(m_downloadTaskId);
			return;
		}
        StarBinBufClass binbuf = null;
        // only the in-memory stream knows its size; file downloads keep the reported content length
        if (mProgressReportingOutputStream instanceof ProgressReportingByteArrayOutputStream)
            MaxDownloadSize = ((ProgressReportingByteArrayOutputStream)mProgressReportingOutputStream).size();
        // 0 means success and -1 means doInBackground caught an exception. If an existing file
        // already matched the content length, no stream or progress exists, so Result is 0 and
        // MaxDownloadSize stays 0.
        int Result;
        if (mException != null)
        {
            // Deletes the partial file a second time, since doInBackground may already have
            // removed it.
            if (mFile != null && mFile.exists()) mFile.delete();
            Result = -1;
        }
        else
        {
            if(mFile == null)
            {
                // Only in-memory downloads hand their bytes to the script, copied into a new
                // binary buffer; file downloads pass null.
                binbuf = ((StarSrvGroupClass)Service._Get("_ServiceGroup"))._NewBinBuf();
                binbuf._Write(0, ((ProgressReportingByteArrayOutputStream)mProgressReportingOutputStream).toByteArray(), ((ProgressReportingByteArrayOutputStream)mProgressReportingOutputStream).size());
            }
            Result = 0;
        }
        self._Call("onDownPostExecute", m_downloadTaskId, Result, MaxDownloadSize, fileName, binbuf);
		asynctaskdownloadarray.delete(m_downloadTaskId);
		Service = null;
		// clearDownload runs after onDownPostExecute and after Service has been cleared, so the
		// task can no longer reach the service.
		self._Call("clearDownload", m_downloadTaskId);
	}

    /**
     * On failure this returns null and saves the exception in mException for onPostExecute to
     * report.
     */
    protected Long doInBackground(Void... params) 
	{
        try 
		{
            return download();
		} 
		catch (Exception e) 
		{
            if (mFile != null && mFile.exists()) mFile.delete();
            mException = e;
            return null;
		}
	}

    /**
     * Returns the number of bytes read. It closes both buffered wrappers, which also closes the
     * given input and output streams, and ignores any errors from closing.
     */
    private int copy(InputStream input, OutputStream output) throws Exception, IOException 
	{
		byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0; 
		int n = 0;
        try 
		{
            // Checking isCancelled before each read lets cancel stop the transfer between 8 KB
            // chunks.
            while (!isCancelled() && (n = in.read(buffer, 0, BUFFER_SIZE)) != -1) 
			{
                out.write(buffer, 0, n);
                count += n;
			}
            out.flush();
		} 
		finally 
		{
			try 
			{
				out.close(); 
			} 
			catch (IOException e) 
			{
			}
			try 
			{ 
				in.close(); 
			} 
			catch (IOException e) 
			{
			}
		}
		return count; 
	}

    private long download() throws Exception 
	{
        URLConnection connection = null;
		try 
		{
			connection = mUrl.openConnection();
            // A timeout of zero keeps the connection's default instead of setting one.
            if(m_connectTimeout != 0) connection.setConnectTimeout(m_connectTimeout);
            if(m_readTimeout != 0) connection.setReadTimeout(m_readTimeout);
		} 
		catch (IOException e) 
		{
            throw new Exception("Cannot open URL: " + mUrl, e);
		}
		
		// Reading the length makes the connection connect; the value is -1 when the server does
		// not send it.
		int contentLength = connection.getContentLength();
        // A file whose length already equals the reported size is treated as done. A length of -1
        // never matches, so such downloads always restart.
        if (mFile != null && mFile.exists() && contentLength == mFile.length()) 
		{
            // Already downloaded completely
            return 0;
		}

		try 
		{
            if (mFile != null) mProgressReportingOutputStream = new ProgressReportingFileOutputStream(mFile);
            else mProgressReportingOutputStream = new ProgressReportingByteArrayOutputStream();
		} 
		catch (FileNotFoundException e) 
		{
            throw new Exception(e);
		}

        // This sends the (0, total) pair that gives onProgressUpdate its MaxDownloadSize.
        publishProgress(0, contentLength);
        int bytesCopied = copy(connection.getInputStream(), mProgressReportingOutputStream);
        // A cancelled or short transfer fails here when the length is known. For example, 8192
        // copied of 20000 throws, and doInBackground then deletes the file. With a length of -1,
        // any byte count is accepted.
        if (bytesCopied != contentLength && contentLength != -1) throw new IOException("Download incomplete: " + bytesCopied + " != " + contentLength);
        mProgressReportingOutputStream.close();
        return bytesCopied;
	}

}
