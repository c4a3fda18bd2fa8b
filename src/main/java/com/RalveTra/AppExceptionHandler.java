/*
 * Installs a handler for uncaught exceptions that writes each non-null throwable's timestamped
 * stack trace to log/exceptionLog.txt and then kills the process. Callers get the single instance
 * from getInstance() and must call init() to register it. init() also saves the previous default
 * handler, whose presence is the second condition for writing the log. getAppSdcardDir() and
 * getFile() build the log path and make sure its folder exists.
 */
package com.RalveTra;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;

public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {
	private static AppExceptionHandler exceptionHandler = null;
	/**
	 * 系统UncaughtExceptionHandler
	 */
	private Thread.UncaughtExceptionHandler defaultExceptionHandler = null;
	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
	private AppExceptionHandler(){
		
	}

	@SuppressLint({ "SimpleDateFormat", "UseValueOf" })
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// ex不为null且存在系统处理器时，把异常写入日志文件
		if (!handleException(ex) && defaultExceptionHandler != null) {
		ex.printStackTrace();
		File f=AppExceptionHandler.getFile(AppExceptionHandler.getAppSdcardDir()+"/log/"+"exceptionLog.txt");
		FileOutputStream fos=null;
		PrintStream ps=null;
		if(f!=null){
        try {
			if(!f.exists())
			{
				f.createNewFile();
			}
			// The old contents are read first because the FileOutputStream below truncates the
			// file. Writing them after the new entry keeps the newest trace at the top.
			FileInputStream fis=new FileInputStream(f);
			byte[] data=new byte[fis.available()];
			fis.read(data, 0, fis.available());
			fis.close();
			String str=new String(data);
        	fos = new FileOutputStream(f);
	        ps = new PrintStream(fos);
	        /* 将时间戳转换为时间 */
	        String sd = sdf.format(System.currentTimeMillis());
	        ps.print(sd+" : ");
	        ex.printStackTrace(ps);
	        ps.append("\n\r");
	        ps.append(str);
	        fos.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally
        {
        	try {
        		if(fos!=null){
        		fos.close();}
        		if(ps!=null){
        		ps.close();}
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
		}
		}
		// Every path reaches this line, so the process ends even when logging is skipped or fails.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * The instance is created on the first call, and later calls return the same object.
	 */
	public static AppExceptionHandler getInstance() {
		if (exceptionHandler == null) {
			exceptionHandler = new AppExceptionHandler();
		}
		return exceptionHandler;
	}

	// 初始化数据
	public void init() {
		defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	// Exception是否为空
	private boolean handleException(Throwable ex) {
		return ex == null;

	}
	@SuppressWarnings("deprecation")
	public static String getAppSdcardDir() {
		// External storage is used when it is mounted; otherwise the path comes from the app's
		// cache directory.
		return Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment
				.getExternalStorageDirectory().getAbsolutePath() : SysApplication.getInstance().getCacheDir()
				.getPath();
	}
	public static File getFile(String Path){
		File f=new File(Path);
		// Missing parent folders are created so that createNewFile in uncaughtException has
		// somewhere to write.
		if(!f.getParentFile().exists()){
			f.getParentFile().mkdirs();
		}
		return f;
	}
}
