package com.telvotor.medbasic.http;

/**
 * 接口回调
 */
public interface IHttpReqCallback {

	/**
	 * 请求发出前的动作
	 * @param requestType 请求类型
	 */
	void onHttpReqStart(int requestType);
	
	/**
	 * 请求结束，不论成功或失败
	 * @param requestType 请求类型
	 */
	void onHttpReqEnd(int requestType);
	
	/**
	 * 网络连接失败
	 * @param requestType 请求类型
	 */
	void onHttpReqConnFail(int requestType);
	
	/**
	 * 网络请求成功后的动作
	 * @param data 请求返回的数据
	 * @param requestType 请求类型
	 */
	void onHttpReqConnSuccess(byte[] data, int requestType);
	
	/**
	 * 服务器拒绝访问
	 * @param requestType 请求类型
	 */
	void onHttpReqServerRefused(int requestType);
	
	/**
	 * 连接超时
	 * @param requestType 请求类型
	 */
	void onHttpReqTimeout(int requestType);
	
	/**
	 * 接收数据出错
	 * @param requestType 请求类型
	 */	
	void onHttpReqDataError(int requestType);
	
	/**
	 * 用户取消请求
	 * @param requestType 请求类型
	 */
	void onHttpReqCancelled(int requestType);
}
