/*
 * Keeps one creator provider for each detector options class, chosen from a set of registrations.
 * Detectors are built by looking up the provider under the options' exact runtime class. The
 * shared instance is fetched from MlKitContext, and the map is filled only in the constructor.
 */
package com.google.mlkit.vision.common.internal;

import app.concurrent.MlKitContext;

import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import annotation.KeepForSdk;

import inject.Provider;

@KeepForSdk
public class MultiFlavorDetectorCreator {

    /**
     * Maps each options class to the provider of the registration that won for that class.
     */
    public final Map<Class, Provider> creatorProviders = new HashMap<>();

    // For each options class only the factory with the highest priority is kept
    public MultiFlavorDetectorCreator(Set<Registration> registrations) {
        Map<Class, Integer> priorities = new HashMap<>();
        for (Registration registration : registrations) {
            Class optionClass = registration.getOptionsClass();
            // priorities gains each class in the same step as creatorProviders, so a class present
            // here is also there and the non-null check holds.
            if (creatorProviders.containsKey(optionClass)) {
                int oldPriority = Preconditions.checkNotNull(priorities.get(optionClass));
                // Only a strictly lower priority is skipped. At equal priority, whichever
                // registration the set yields later replaces the earlier one.
                if (registration.getPriority() < oldPriority) {
                    continue;
                }
            }
            creatorProviders.put(registration.getOptionsClass(), registration.getCreatorProvider());
            priorities.put(registration.getOptionsClass(), registration.getPriority());
        }
    }

    @NonNull
    @KeepForSdk
    public static synchronized MultiFlavorDetectorCreator getInstance() {
        return MlKitContext.getInstance().get(MultiFlavorDetectorCreator.class);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @KeepForSdk
    public <DetectorT extends MultiFlavorDetector, OptionsT extends DetectorOptions<DetectorT>> DetectorT
            create(@NonNull OptionsT options) {
        // The lookup uses options.getClass() exactly, so an unregistered subclass of a registered
        // options class finds nothing. A missing entry makes checkNotNull throw rather than return
        // null. The provider is asked for a creator on every call.
        DetectorCreator<DetectorT, OptionsT> factory =
                (DetectorCreator<DetectorT, OptionsT>)
                        Preconditions.checkNotNull(creatorProviders.get(options.getClass())).get();
        return factory.create(options);
    }

    @KeepForSdk
    public interface MultiFlavorDetector {
    }

    @KeepForSdk
    public interface DetectorOptions<DetectorT> {
    }

    @KeepForSdk
    public interface DetectorCreator<DetectorT extends MultiFlavorDetector, OptionsT extends
            DetectorOptions<DetectorT>> {
        @NonNull
        @KeepForSdk
        DetectorT create(@NonNull OptionsT options);
    }

    @KeepForSdk
    public static class Registration {
        public final Class optionsClass;

        public final Provider creatorProvider;

        public final int priority;

        @KeepForSdk
        public <DetectorT extends MultiFlavorDetector, OptionsT extends DetectorOptions<DetectorT>>
        Registration(
                @NonNull Class<? extends OptionsT> optionsClass,
                @NonNull Provider<? extends DetectorCreator<DetectorT, OptionsT>> factory) {
            // Every registration made without an explicit priority gets 100.
            this(optionsClass, factory, /* priority= */ 100);
        }

        @KeepForSdk
        public <DetectorT extends MultiFlavorDetector, OptionsT extends DetectorOptions<DetectorT>>
        Registration(
                @NonNull Class<? extends OptionsT> optionsClass,
                @NonNull Provider<? extends DetectorCreator<DetectorT, OptionsT>> factory,
                int priority) {
            this.optionsClass = optionsClass;
            this.creatorProvider = factory;
            this.priority = priority;
        }

        public final Class getOptionsClass() {
            return optionsClass;
        }

        public final Provider getCreatorProvider() {
            return creatorProvider;
        }

        public final int getPriority() {
            return priority;
        }
    }
}
