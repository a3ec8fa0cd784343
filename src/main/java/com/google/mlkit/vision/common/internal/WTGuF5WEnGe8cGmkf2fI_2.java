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
public class WTGuF5WEnGe8cGmkf2fI_2 {

    /**
     * Keyed by options class. Each value is a Provider of a factory, which is only resolved when a
     * detector is created.
     */
    public final Map<Class, Provider> WTGuF5WEnGe8cGmkf2fI = new HashMap<>();

    // For each options class only the factory with the highest priority is kept
    public WTGuF5WEnGe8cGmkf2fI_2(Set<NPF9koNeoXI8FfgIsU8o> registrations) {
        Map<Class, Integer> priorities = new HashMap<>();
        for (NPF9koNeoXI8FfgIsU8o registration : registrations) {
            Class optionClass = registration.G2fSJEJ8JsJGNePGJ2c2();
            if (WTGuF5WEnGe8cGmkf2fI.containsKey(optionClass)) {
                // Both maps are written together, so a class already in the first map always has a
                // priority here.
                int oldPriority = Preconditions.checkNotNull(priorities.get(optionClass));
                // Equal priority does not skip, so the later registration in iteration order
                // replaces the earlier one. The Set's iteration order decides ties.
                if (registration.WTGuF5WEnGe8cGmkf2fI() < oldPriority) {
                    continue;
                }
            }
            WTGuF5WEnGe8cGmkf2fI.put(registration.G2fSJEJ8JsJGNePGJ2c2(), registration.Is39uknvGzgeN5zmzG8I());
            priorities.put(registration.G2fSJEJ8JsJGNePGJ2c2(), registration.WTGuF5WEnGe8cGmkf2fI());
        }
    }

    @NonNull
    @KeepForSdk
    public static synchronized WTGuF5WEnGe8cGmkf2fI_2 Is39uknvGzgeN5zmzG8I() {
        return MlKitContext.getInstance().get(WTGuF5WEnGe8cGmkf2fI_2.class);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @KeepForSdk
    public <DetectorT extends G2fSJEJ8JsJGNePGJ2c2_2, OptionsT extends Is39uknvGzgeN5zmzG8I_2<DetectorT>> DetectorT
            WTGuF5WEnGe8cGmkf2fI(@NonNull OptionsT options) {
        WTGuF5WEnGe8cGmkf2fI_3<DetectorT, OptionsT> factory =
                (WTGuF5WEnGe8cGmkf2fI_3<DetectorT, OptionsT>)
                        Preconditions.checkNotNull(WTGuF5WEnGe8cGmkf2fI.get(options.getClass())).get();
        return factory.WTGuF5WEnGe8cGmkf2fI(options);
    }

    @KeepForSdk
    public interface G2fSJEJ8JsJGNePGJ2c2_2 {
    }

    @KeepForSdk
    public interface Is39uknvGzgeN5zmzG8I_2<DetectorT> {
    }

    @KeepForSdk
    public interface WTGuF5WEnGe8cGmkf2fI_3<DetectorT extends G2fSJEJ8JsJGNePGJ2c2_2, OptionsT extends
            Is39uknvGzgeN5zmzG8I_2<DetectorT>> {
        @NonNull
        @KeepForSdk
        DetectorT WTGuF5WEnGe8cGmkf2fI(@NonNull OptionsT options);
    }

    @KeepForSdk
    public static class NPF9koNeoXI8FfgIsU8o {
        public final Class WTGuF5WEnGe8cGmkf2fI;

        public final Provider Is39uknvGzgeN5zmzG8I;

        public final int G2fSJEJ8JsJGNePGJ2c2;

        @KeepForSdk
        public <DetectorT extends G2fSJEJ8JsJGNePGJ2c2_2, OptionsT extends Is39uknvGzgeN5zmzG8I_2<DetectorT>>
        NPF9koNeoXI8FfgIsU8o(
                @NonNull Class<? extends OptionsT> optionsClass,
                @NonNull Provider<? extends WTGuF5WEnGe8cGmkf2fI_3<DetectorT, OptionsT>> factory) {
            // The default priority is 100. A competing registration for the same options class
            // replaces this one only with 100 or more, and at exactly 100 iteration order decides.
            this(optionsClass, factory, /* priority= */ 100);
        }

        @KeepForSdk
        public <DetectorT extends G2fSJEJ8JsJGNePGJ2c2_2, OptionsT extends Is39uknvGzgeN5zmzG8I_2<DetectorT>>
        NPF9koNeoXI8FfgIsU8o(
                @NonNull Class<? extends OptionsT> optionsClass,
                @NonNull Provider<? extends WTGuF5WEnGe8cGmkf2fI_3<DetectorT, OptionsT>> factory,
                int priority) {
            this.WTGuF5WEnGe8cGmkf2fI = optionsClass;
            this.Is39uknvGzgeN5zmzG8I = factory;
            this.G2fSJEJ8JsJGNePGJ2c2 = priority;
        }

        public final Class G2fSJEJ8JsJGNePGJ2c2() {
            return WTGuF5WEnGe8cGmkf2fI;
        }

        public final Provider Is39uknvGzgeN5zmzG8I() {
            return Is39uknvGzgeN5zmzG8I;
        }

        public final int WTGuF5WEnGe8cGmkf2fI() {
            return G2fSJEJ8JsJGNePGJ2c2;
        }
    }
}
