/*
 * Fills handler parameters annotated with @Access from the request attribute that the interceptor
 * stored.
 */
package org.meltero.payment.web.resolver;

import org.meltero.payment.web.AppHandler;
import org.meltero.payment.web.annotation.Access;
import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

public class AccessHandlerMethodArgumentResolver implements HandlerMethodArgumentResolver {

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        return parameter.hasParameterAnnotation(Access.class);
    }

    public Access resolveAnnotation(MethodParameter parameter) {
        return parameter.getParameterAnnotation(Access.class);
    }

    @Override
    public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer, NativeWebRequest webRequest, WebDataBinderFactory binderFactory) throws Exception {

        parameter.nestedIfOptional();

        // The lookup is limited to request scope. It returns the stored app without checking it
        // against the parameter's type, or null when no interceptor ran for this path.
        return webRequest.getAttribute(AppHandler.APP_VARIABLES_ATTRIBUTE, RequestAttributes.SCOPE_REQUEST);
    }
}
