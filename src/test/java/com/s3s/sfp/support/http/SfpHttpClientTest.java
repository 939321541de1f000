/*
 * Before each test starts a JDK HttpServer on a free loopback port, and stops it after. /echo
 * returns the request body and records its content type, /empty replies with no body and /fail
 * replies with status 500. The tests check what SfpHttpClient.request sends and what string it
 * returns for each reply.
 */
package com.s3s.sfp.support.http;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SfpHttpClientTest {

	private HttpServer server;
	private String port;
	private String receivedType;

	@BeforeEach
	void start() throws Exception {
		// Port 0 lets the system pick a free port, which is read back once the server has started.
		server = HttpServer.create( new InetSocketAddress( "127.0.0.1", 0 ), 0 );
		server.createContext( "/echo", exchange -> {
			// Kept in a field so a test can check the content type the client sent.
			receivedType = exchange.getRequestHeaders().getFirst( "Content-Type" );
			byte[] body = exchange.getRequestBody().readAllBytes();
			exchange.getResponseHeaders().set( "Content-Type", "application/json; charset=UTF-8" );
			// The declared length must match the bytes written next.
			exchange.sendResponseHeaders( 200, body.length );
			exchange.getResponseBody().write( body );
			exchange.close();
		} );
		server.createContext( "/empty", exchange -> {
			// A length of -1 means the reply has no body.
			exchange.sendResponseHeaders( 200, -1 );
			exchange.close();
		} );
		server.createContext( "/fail", exchange -> {
			exchange.sendResponseHeaders( 500, -1 );
			exchange.close();
		} );
		server.start();
		port = String.valueOf( server.getAddress().getPort() );
	}

	@AfterEach
	void stop() {
		server.stop( 0 );
	}

	@Test
	void postsTheBodyAsUtf8AndReturnsTheReply() throws Exception {
		String body = "{\"name\":\"한글\"}";
		// The path is given without a leading slash and still reaches /echo.
		assertEquals( body, SfpHttpClient.request( "127.0.0.1", port, "echo", body ) );
		assertEquals( "application/json; charset=UTF-8", receivedType );
	}

	@Test
	void sendsTheGivenContentTypeOrTheDefault() throws Exception {
		SfpHttpClient.request( "127.0.0.1", port, "echo", "text/plain; charset=UTF-8", "a" );
		assertEquals( "text/plain; charset=UTF-8", receivedType );
		// An empty content type falls back to JSON with UTF-8.
		SfpHttpClient.request( "127.0.0.1", port, "echo", "", "a" );
		assertEquals( "application/json; charset=UTF-8", receivedType );
	}

	@Test
	void anEmptyReplyGivesAnEmptyObjectAndAFailureItsMessage() throws Exception {
		assertEquals( "{}", SfpHttpClient.request( "127.0.0.1", port, "empty", "{}" ) );
		// A 500 reply is not thrown; the call returns a message naming the status instead.
		assertEquals( "Unexpected response status: 500", SfpHttpClient.request( "127.0.0.1", port, "fail", "{}" ) );
	}
}
