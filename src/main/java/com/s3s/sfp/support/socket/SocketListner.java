package com.s3s.sfp.support.socket;

import com.s3s.sfp.tools.DateTools;

import java.net.ServerSocket;
import java.net.Socket;

/**
 * 소켓 통신 Listner 객체
 */
public class SocketListner extends Thread {
	private ServerSocket serverSocket = null;

	private int serverPort = 10000;
	
	//	핸들러 클래스는 SocketHandler 클래스를 extends 받아서 구현해야 함.
	private Class<? extends Runnable> handlerClass = null;
	
	/**
	 * Socket Listner 객체의 생성자
	 * @param serverPort 사용할 포트 번호
	 * @param handlerClass 접속마다 생성할 핸들러 클래스
	 */
	public SocketListner(int serverPort, Class<? extends Runnable> handlerClass) {
		this.serverPort = serverPort;
		this.handlerClass = handlerClass;
	}
	
	/**
	 * Thread 실행 메소드
	 */
	public void run() {
		try{
			startListner();
		}catch(Exception ex){
			
		}
	}

	/**
	 * Socket 통신 리스너 실행 메소드
	 * @throws Exception
	 */
	public void startListner() throws Exception{
		try {
			serverSocket = new ServerSocket(this.serverPort);
			
			while(true) {
				Socket socket = serverSocket.accept();
				
				String handlerName = DateTools.getDateTimeString();
			
				SocketHandler socketHandler = (SocketHandler)handlerClass.newInstance();
				socketHandler.setSocket(socket);
				socketHandler.setHandlerName(handlerName);
				
				Thread thread = new Thread(socketHandler);
				
				thread.start();
			}
		}catch(Exception ex) {
			ex.printStackTrace();
		}finally {
			// 리스너가 끝나면 포트를 놓아준다.
			if(serverSocket != null) {
				serverSocket.close();
			}
		}
	}

	/**
	 * 서버 소켓을 반환한다.
	 * @return ServerSocket null 허용
	 */
	public ServerSocket getServerSocket() {
		return serverSocket;
	}

	/**
	 * 서버 소켓을 등록한다.
	 * @param serverSocket
	 */
	public void setServerSocket(ServerSocket serverSocket) {
		this.serverSocket = serverSocket;
	}

	/**
	 * 서버의 포트를 반환한다.
	 * @return int 포트 번호
	 */
	public int getServerPort() {
		return serverPort;
	}

	/**
	 * 서버의 포트를 등록한다.
	 * @param serverPort
	 */
	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	/**
	 * 소켓 통신 핸들러 클래스를 반환한다.
	 * @return Class null 허용
	 */
	public Class<? extends Runnable> getHandlerClass() {
		return handlerClass;
	}

	/**
	 * 소켓 통신 핸들러 클래스를 등록한다.
	 * @param handlerClass
	 */
	public void setHandlerClass(Class<? extends Runnable> handlerClass) {
		this.handlerClass = handlerClass;
	}
}
