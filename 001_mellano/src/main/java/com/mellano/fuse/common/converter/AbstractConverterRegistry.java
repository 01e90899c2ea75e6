/*
 * Lets Spring beans add converters to a shared GenericConversionService. After injection,
 * register() takes each converter that a subclass returns from getRegister(), reads its source and
 * target types from its generic declaration, and adds it to the service. A static map shared by
 * every registry instance records the last converter seen for each source/target pair. Registering
 * a different converter class for a pair already held fails, while a repeat of the same class (or
 * a subclass) only logs a warning.
 */
package com.mellano.fuse.common.converter;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.convert.converter.Converter;
import org.springframework.core.convert.converter.GenericConverter;
import org.springframework.core.convert.support.GenericConversionService;
import org.springframework.stereotype.Component;

/**
 * In order to use registry simple extend this class and provide converters
 * through {@link #getRegister()}.
 *
 * @see AbstractConverter
 *
 */
@Component
public abstract class AbstractConverterRegistry {

    /**
     * Static, so it spans all registries in the class loader; it holds one entry per source/target
     * pair, overwritten on each registration.
     */
    private static Map<GenericConverter.ConvertiblePair, Converter<?, ?>> CONVERTERS_MAP = Maps.newHashMap();
    private static Logger LOGGER_SERVICE = LoggerService.getLogger(AbstractConverterRegistry.class);
    @Autowired
    private GenericConversionService conversionService;

    
    public ConversionService getConversionService(){
        return conversionService;
    }
    
    /**
     * Subclasses will provide the register.
     *
     *
     * @return collection of converters that should be registered.
     */
    protected abstract Collection<Converter<?, ?>> getRegister();

    /**
     * Register all converters provided by {@link #getRegister()} in the conversion service.
     *
     */
    @PostConstruct
    public void register() {
        // Without an injected service nothing is registered and no error is raised.
        if (conversionService != null) {
            for (Converter<?, ?> converter : getRegister()) {
                // The converter's class must bind both type arguments of Converter concretely,
                // since args[0] and args[1] are used directly.
                Class<?>[] args = GenericTypeResolver.resolveTypeArguments(converter.getClass(), Converter.class);
                GenericConverter.ConvertiblePair convertiblePair = new GenericConverter.ConvertiblePair(args[0], args[1]);
                if (conversionService.canConvert(args[0], args[1])) {
                    // The service may already convert a pair through a converter this map never
                    // recorded; the map lookup then gives null and only the warning is logged.
                    if (CONVERTERS_MAP.get(convertiblePair) != null && !CONVERTERS_MAP.get(convertiblePair).getClass().isInstance(converter)) {
                        throw new IllegalArgumentException("There is alerady converter registered for this converter " + converter + ". There is already " + CONVERTERS_MAP.get(convertiblePair));
                    } else {
                        LOGGER_SERVICE.warn("Compatibel converter from {0} to {1} already registered {2}", args[0], args[1], CONVERTERS_MAP.get(convertiblePair));
                    }
                }

                CONVERTERS_MAP.put(convertiblePair, converter);
                conversionService.addConverter(converter);
            }
        }

    }
}
