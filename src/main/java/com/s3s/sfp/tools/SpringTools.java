/*
 * Reads the current servlet request and the Spring web application context from static holders,
 * and looks up beans. The request comes from RequestContextHolder's thread-bound attributes. The
 * context lookup prefers the request and falls back to the one ContextLoaderListener registered
 * when no request is bound, as on a background thread.
 */
package com.s3s.sfp.tools;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.support.RequestContextUtils;

public final class SpringTools {

	private SpringTools() {

	}

	public static HttpServletRequest getRequest() {

		HttpServletRequest request = null;
		ServletRequestAttributes servletRequestAttributes = null;

		RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();

		if (requestAttributes != null) {

			// The cast assumes servlet-based attributes; any other RequestAttributes
			// implementation throws ClassCastException.
			servletRequestAttributes = (ServletRequestAttributes) requestAttributes;
			request = servletRequestAttributes.getRequest();
		}

		return request;
	}

	/**
	 * Spring Web application context 객체를 리턴한다.
	 *
	 * <pre>
	 * 현재 요청이 없으면 ContextLoaderListener 로부터 직접 가져온다.
	 * </pre>
	 */
	public static WebApplicationContext getCurrentWebApplicationContext() {

		HttpServletRequest request = getRequest();

		WebApplicationContext ctx = null;

		if (request == null) {

			ctx = ContextLoaderListener.getCurrentWebApplicationContext();
		} else {

			ctx = getCurrentWebApplicationContext(request);
		}

		return ctx;
	}

	public static WebApplicationContext getCurrentWebApplicationContext(HttpServletRequest request) {

		// Spring first looks for the DispatcherServlet context stored on the request, so this can
		// be a child context that sees beans the root context does not.
		WebApplicationContext ctx = RequestContextUtils.findWebApplicationContext(request);

		return ctx;
	}

	public static Object getBean(String beanName) {

		// Uses the root context directly, even during a request; if none is registered, context is
		// null and getBean throws NullPointerException.
		WebApplicationContext context = ContextLoader.getCurrentWebApplicationContext();

		return context.getBean(beanName);
	}

	public static Object getBean(Class<?> beanClazz) {

		WebApplicationContext context = ContextLoader.getCurrentWebApplicationContext();

		// Lookup by type throws if there is no bean of that type or more than one.
		return context.getBean(beanClazz);
	}

}
