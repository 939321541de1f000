package com.s3s.sfp.support.socket;

import com.s3s.sfp.tools.ByteTools;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 클라이언트의 요청을 처리하기 위한 객체
 * 클라이언트의 요청은 각각의 Thread에서 실행됨
 */
public class SocketHandler implements Runnable {
	private static final Logger logger = LoggerFactory.getLogger(SocketHandler.class);

	public Socket socket = null;

	public String handlerName = null;

	/**
	 * Client로 부터 접속에 성공한 소켓을 반환한다.
	 * @return Socket null 허용
	 */
	public Socket getSocket() {
		return socket;
	}
	
	/**
	 * Client로 부터 접속에 성공한 소켓을 등록한다.
	 * @param socket null 허용 
	 */
	public void setSocket(Socket socket) {
		this.socket = socket;
	}
	
	/**
	 * 소켓 통신 핸들러의 이름을 반환한다.
	 * @return String null 허용
	 */
	public String getHandlerName() {
		return handlerName;
	}
	
	/**
	 * 소켓 통신 핸들러의 이름을 등록한다.
	 * @param handlerName
	 */
	public void setHandlerName(String handlerName) {
		this.handlerName = handlerName;
	}
	
	/**
	 * Handler 실행 메소드
	 */
	public void run() {
		process();
	}
	
	/**
	 * 통신 소켓으로 부터 명령을 수신한 후, 처리한다.
	 */
	public void process() {
		try {
			try(InputStream is = socket.getInputStream();
				OutputStream os = socket.getOutputStream()) {
				logger.debug("handler start => " + handlerName);

				byte[] receiveBytes = null;
				int readSize = 0;
				byte[] buffer = new byte[1024];
				while((readSize = is.read(buffer, 0, buffer.length)) != -1) {
					// 읽은 데이터가 CRLF로 끝나면 마지막 2바이트를 제외한다.
					boolean endsWithCrLf = readSize >= 2 && buffer[readSize-2] == '\r' && buffer[readSize-1] == '\n';
					byte[] readBytes = ArrayUtils.subarray(buffer, 0,  endsWithCrLf ? readSize-2 : readSize);
					logger.debug("read => [" + readSize + "] " + ByteTools.toHexString(readBytes));

//					수신한 바이트를 누적한다.
					if(receiveBytes == null) {
						receiveBytes = ArrayUtils.clone(readBytes);
					}else {
						receiveBytes = ArrayUtils.addAll(receiveBytes, readBytes);
					}
					
					// 읽은 문자열이 @END로 끝난다면 종료한다.
					String receiveString = new String(receiveBytes);
					
					if(receiveString.endsWith("@END")) {
						break;
					}
				}
				logger.debug("receiveBytes => " + ByteTools.toHexString(receiveBytes));
				
				
				
			    String receiveString = null;
				if(receiveBytes != null && receiveBytes.length > 0) {
				    receiveString = new String(receiveBytes, "UTF-8");
				} else {
					receiveString = "";
				}
				logger.debug("receiveString => " + receiveString);
				
				is.close();
				os.close();
				socket.close();
			}
		}catch(Exception ex) {
			ex.printStackTrace();
		}finally {
			socket = null;
		}
		logger.debug("handler end => " + handlerName);
	}
}
