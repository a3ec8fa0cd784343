/*
 * Closure whose run() calls goToTalmeVia() on the MainActivity stored first in its state array.
 */
package app.main;

import com.elvivan.tici.main.MainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven original method body
public class MainActivityClosure extends AroundClosure {
    public MainActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((MainActivity) state[0]).goToTalmeVia();
        // The args passed to run() go unused, and the void call yields null.
        return null;
    }
}
