package com.mellano.fuse.common.converter;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.core.convert.converter.Converter;

/**
 * Abstract converter. Extend this class to get a single converter that registers itself:
 * <pre>
 *      {@code
 *      {
 *      new UserConverter() {
 *      @Override 
 *      public User convert(User source) {......});
 *      }
 *      }
 *      </pre>
 *
 */
public abstract class AbstractConverter<S, T> extends AbstractConverterRegistry implements Converter<S, T> {

    @Override
    protected Collection<Converter<?, ?>> getRegister() {
        // The registration list holds only this instance, so the registry resolves the source and
        // target types from this subclass's own generic arguments.
        return Arrays.<Converter<?, ?>>asList(this);
    }
}
