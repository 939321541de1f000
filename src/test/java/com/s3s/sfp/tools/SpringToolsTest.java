/*
 * Starts a real annotation-configured web application context on a mock servlet context and checks
 * that SpringTools finds it, finds its beans by name and by type, and finds the current request
 * once one is bound to the thread.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;

class SpringToolsTest {

	/**
	 * Holds a single String bean named after its method, so a lookup by the String type has
	 * exactly one match.
	 */
	@Configuration
	static class Beans {
		@Bean
		String greeting() {
			return "hello";
		}
	}

	@Test
	void reachesTheRequestTheContextAndItsBeans() {
		MockServletContext servletContext = new MockServletContext();
		servletContext.addInitParameter(ContextLoader.CONTEXT_CLASS_PARAM, AnnotationConfigWebApplicationContext.class.getName());
		servletContext.addInitParameter(ContextLoader.CONFIG_LOCATION_PARAM, Beans.class.getName());
		ContextLoader loader = new ContextLoader();
		WebApplicationContext root = loader.initWebApplicationContext(servletContext);
		try {
			// No request attributes are bound yet, so no request is found, but the root context
			// can still be reached.
			assertNull(SpringTools.getRequest());
			assertSame(root, SpringTools.getCurrentWebApplicationContext());
			assertEquals("hello", SpringTools.getBean("greeting"));
			assertEquals("hello", SpringTools.getBean(String.class));

			// Binding a request to the thread must not change which context is found.
			MockHttpServletRequest request = new MockHttpServletRequest(servletContext);
			RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
			assertSame(request, SpringTools.getRequest());
			assertSame(root, SpringTools.getCurrentWebApplicationContext());
		} finally {
			// Clears the thread-bound request and closes the context so that neither one leaks
			// into other tests on the same thread.
			RequestContextHolder.resetRequestAttributes();
			loader.closeWebApplicationContext(servletContext);
		}
	}
}
