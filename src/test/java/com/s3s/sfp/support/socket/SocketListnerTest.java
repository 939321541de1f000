/*
 * Starts a SocketListner on a free port and checks that each client connection is served on its
 * own and stays open until that client sends @END, after which the server closes it.
 */
package com.s3s.sfp.support.socket;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class SocketListnerTest {

	@Test
	void eachConnectionGetsAHandlerThatClosesItOnceEndHasCome() throws Exception {
		// Port 0 asks for any free port; the handler class is passed so that each connection gets
		// its own handler.
		SocketListner listner = new SocketListner( 0, SocketHandler.class );
		// As a daemon the listener thread cannot keep the test JVM alive.
		listner.setDaemon( true );
		listner.start();
		// The server socket is made on the listener's own thread, so this polls up to about five
		// seconds, 500 times 10 ms, until it exists.
		for ( int i = 0; i < 500 && listner.getServerSocket() == null; i++ ) {
			Thread.sleep( 10 );
		}
		ServerSocket serverSocket = listner.getServerSocket();
		try ( Socket first = connect( serverSocket ); Socket second = connect( serverSocket ) ) {
			send( first, "HELLO\r\n" );
			send( second, "HELLO\r\n" );
			send( second, "@END\r\n" );
			assertEquals( -1, second.getInputStream().read() );

			InputStream in = first.getInputStream();
			// Closing the second connection must leave the first open: a read blocks and hits the
			// 500 ms timeout instead of end of stream.
			assertThrows( SocketTimeoutException.class, () -> in.read() );
			send( first, "@END\r\n" );
			assertEquals( -1, in.read() );
		} finally {
			serverSocket.close();
		}
	}

	private static Socket connect( ServerSocket serverSocket ) throws Exception {
		Socket socket = new Socket( "127.0.0.1", serverSocket.getLocalPort() );
		socket.setSoTimeout( 500 );
		return socket;
	}

	private static void send( Socket socket, String text ) throws Exception {
		socket.getOutputStream().write( text.getBytes( StandardCharsets.UTF_8 ) );
		socket.getOutputStream().flush();
		// The pause gives the handler time to read each line before the next step.
		Thread.sleep( 50 );
	}
}
