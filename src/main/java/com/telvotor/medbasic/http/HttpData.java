/*
 * Performs one blocking HTTP request and returns the whole response body as bytes. requestData
 * appends the UTF-8-encoded parameters to the URL and sends JSON Accept and Content-Type headers,
 * a fixed User-Agent and a Referer. It then reads the body in 4096-byte chunks, and any status
 * other than exactly 200 raises ServerRefusedException. Two static pieces of state are shared by
 * every call: a CookieManager installed as the default handler, which carries cookies from one
 * response to later requests, and referer, which holds the previous request's URL.
 */
package com.telvotor.medbasic.http;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.util.ByteArrayBuffer;

public class HttpData {

	private final static String USER_AGENT = 
		"Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:1.9.1) Gecko/20090624 Firefox/3.5";
	private final static String ACCEPT = "application/json";
	private final static String CONTENT_TYPE = "application/json;charset=UTF-8";
	
	/**
	 * Starts empty, so the first request sends an empty Referer. Each finished connection
	 * overwrites it.
	 */
	private static String referer = "";
	private static int BUFF_LENGTH = 4096;
	
	@SuppressLint("NewApi")
    private static CookieManager cookieManager = new CookieManager();
	/**
	 * 发送Http请求，并获取返回数据，GET或POST。
	 * @param url Http请求地址
	 * @param isPost POST使用true，GET使用false
	 * @param postParams 请求参数，以utf-8编码后拼接在url后面
	 * @return 请求结果的byte数组
	 * @throws MalformedURLException URL解析错误
	 * @throws IOException 网络连接出错
	 */
	static byte[] requestData(String url, boolean isPost, String postParams, int timeOutCount)
		throws MalformedURLException, IOException, ServerRefusedException {
		
		HttpURLConnection httpCon = null;
		InputStream is = null;
		
		try {
			// Installs the shared manager as the process-wide default handler, which
			// HttpURLConnection consults for cookies.
			CookieHandler.setDefault(cookieManager);		
				
			URL theUrl = new URL(url + URLEncoder.encode(postParams, "UTF-8"));
			httpCon = (HttpURLConnection)theUrl.openConnection();
			// Both timeouts are in milliseconds. HttpReqManager passes 30000.
			httpCon.setReadTimeout(timeOutCount);
			httpCon.setConnectTimeout(timeOutCount);
			httpCon.setUseCaches(false); 
			httpCon.setInstanceFollowRedirects(true);
			
			//设置请求头字段值
			httpCon.setRequestProperty("Referer", referer);
			httpCon.setRequestProperty("Accept", ACCEPT);
			httpCon.setRequestProperty("Content-Type", CONTENT_TYPE);
			httpCon.setRequestProperty("User-Agent", USER_AGENT);
			
			// For GET there is no explicit connect, because getResponseCode opens the connection
			// itself.
			if (isPost) {
				httpCon.setDoOutput(true);
				httpCon.setDoInput(true);
				//POST请求
				httpCon.setRequestMethod("POST");
				//连接Server
				httpCon.connect();
			}
			
			//服务器响应状态代码
			if (httpCon.getResponseCode() != 200) {
				// Only exactly 200 counts as success, so 201, 204 and 3xx statuses that are not
				// followed all end up here.
				throw new ServerRefusedException();
			}
				
			is = httpCon.getInputStream();			
			byte[] buffer = new byte[BUFF_LENGTH];
			int rNum;
			ByteArrayBuffer baBuffer = new ByteArrayBuffer(0);
			while (-1 != (rNum = is.read(buffer))) {
				baBuffer.append(buffer, 0, rNum);
			}
			return baBuffer.toByteArray();
		} finally {
			if (is != null) {
				is.close();
			}
			if (httpCon != null) {
				// Runs in finally, so a request that opened a connection sets the Referer for the
				// next call even if it failed.
				referer = url;
				httpCon.disconnect();
			}
		}
	}
	
    /**
     * 上传文件（暂未实现，返回null）
     * @param url
     * @param files
     * @return null
     */
    static byte[] uploadFiles(final String url, List<File> files, int timeOut) {
        return null;
    }
	
    /**
     * 根据文件名取出文件的类型
     * @param fileName 文件名
     * @return 文件类型的字符串
     */
    static String getFileType(String fileName) {
        // Returns the extension with its dot, e.g. "scan.jpg" gives ".jpg". A name without a dot
        // gives "".
        return fileName.lastIndexOf(".") < 0 ? "" : fileName.substring(fileName.lastIndexOf("."), fileName.length());
    }
}
