/*
 * Registers a fixed set of bindings with an injector. When the injector calls configure with its
 * Binder, the module hands over 108 pairs, and each pair ties a type's class object to the
 * matching implementation's ready-made INSTANCE. The module holds no state of its own, so calling
 * configure again makes the same bind calls in the same order. Adding a pair means adding one bind
 * line inside configure; nothing else in this file needs to change.
 */
package app.converters;

import injector.Binder;
import injector.Module;

/**
 * 将每个类型映射到其实现实例的模块
 */
public final class ConverterModule implements Module {

    /**
     * Shared instance exposed only as the Module interface. Because configure reads and writes no
     * fields, this one instance can be handed to any injector setup that needs these bindings.
     */
    public static final Module INSTANCE = new ConverterModule();

    /**
     * Makes one bind call per pair, in ascending number order from 01 to 108. Each line reads
     * ImplNN.INSTANCE, and reading that static field makes the Java runtime initialize the ImplNN
     * class first if it has not been initialized yet. Any static setup in those classes therefore
     * runs here, in this order. If one of those initializations throws, the error escapes
     * configure and the later bind calls never happen.
     */
    @Override public final void configure(Binder binder) {
        // Each call pairs TypeNN with ImplNN of the same number, for example Type01 with Impl01
        // here and Type108 with Impl108 at the end. The list keeps that one-to-one numbering with
        // no gaps or repeats, so a new pair would take the next number.
        binder.bind(Type01.class, Impl01.INSTANCE);
        binder.bind(Type02.class, Impl02.INSTANCE);
        binder.bind(Type03.class, Impl03.INSTANCE);
        binder.bind(Type04.class, Impl04.INSTANCE);
        binder.bind(Type05.class, Impl05.INSTANCE);
        binder.bind(Type06.class, Impl06.INSTANCE);
        binder.bind(Type07.class, Impl07.INSTANCE);
        binder.bind(Type08.class, Impl08.INSTANCE);
        binder.bind(Type09.class, Impl09.INSTANCE);
        binder.bind(Type10.class, Impl10.INSTANCE);
        binder.bind(Type11.class, Impl11.INSTANCE);
        binder.bind(Type12.class, Impl12.INSTANCE);
        binder.bind(Type13.class, Impl13.INSTANCE);
        binder.bind(Type14.class, Impl14.INSTANCE);
        binder.bind(Type15.class, Impl15.INSTANCE);
        binder.bind(Type16.class, Impl16.INSTANCE);
        binder.bind(Type17.class, Impl17.INSTANCE);
        binder.bind(Type18.class, Impl18.INSTANCE);
        binder.bind(Type19.class, Impl19.INSTANCE);
        binder.bind(Type20.class, Impl20.INSTANCE);
        binder.bind(Type21.class, Impl21.INSTANCE);
        binder.bind(Type22.class, Impl22.INSTANCE);
        binder.bind(Type23.class, Impl23.INSTANCE);
        binder.bind(Type24.class, Impl24.INSTANCE);
        binder.bind(Type25.class, Impl25.INSTANCE);
        binder.bind(Type26.class, Impl26.INSTANCE);
        binder.bind(Type27.class, Impl27.INSTANCE);
        binder.bind(Type28.class, Impl28.INSTANCE);
        binder.bind(Type29.class, Impl29.INSTANCE);
        binder.bind(Type30.class, Impl30.INSTANCE);
        binder.bind(Type31.class, Impl31.INSTANCE);
        binder.bind(Type32.class, Impl32.INSTANCE);
        binder.bind(Type33.class, Impl33.INSTANCE);
        binder.bind(Type34.class, Impl34.INSTANCE);
        binder.bind(Type35.class, Impl35.INSTANCE);
        binder.bind(Type36.class, Impl36.INSTANCE);
        binder.bind(Type37.class, Impl37.INSTANCE);
        binder.bind(Type38.class, Impl38.INSTANCE);
        binder.bind(Type39.class, Impl39.INSTANCE);
        binder.bind(Type40.class, Impl40.INSTANCE);
        binder.bind(Type41.class, Impl41.INSTANCE);
        binder.bind(Type42.class, Impl42.INSTANCE);
        binder.bind(Type43.class, Impl43.INSTANCE);
        binder.bind(Type44.class, Impl44.INSTANCE);
        binder.bind(Type45.class, Impl45.INSTANCE);
        binder.bind(Type46.class, Impl46.INSTANCE);
        binder.bind(Type47.class, Impl47.INSTANCE);
        binder.bind(Type48.class, Impl48.INSTANCE);
        binder.bind(Type49.class, Impl49.INSTANCE);
        binder.bind(Type50.class, Impl50.INSTANCE);
        binder.bind(Type51.class, Impl51.INSTANCE);
        binder.bind(Type52.class, Impl52.INSTANCE);
        binder.bind(Type53.class, Impl53.INSTANCE);
        binder.bind(Type54.class, Impl54.INSTANCE);
        binder.bind(Type55.class, Impl55.INSTANCE);
        binder.bind(Type56.class, Impl56.INSTANCE);
        binder.bind(Type57.class, Impl57.INSTANCE);
        binder.bind(Type58.class, Impl58.INSTANCE);
        binder.bind(Type59.class, Impl59.INSTANCE);
        binder.bind(Type60.class, Impl60.INSTANCE);
        binder.bind(Type61.class, Impl61.INSTANCE);
        binder.bind(Type62.class, Impl62.INSTANCE);
        binder.bind(Type63.class, Impl63.INSTANCE);
        binder.bind(Type64.class, Impl64.INSTANCE);
        binder.bind(Type65.class, Impl65.INSTANCE);
        binder.bind(Type66.class, Impl66.INSTANCE);
        binder.bind(Type67.class, Impl67.INSTANCE);
        binder.bind(Type68.class, Impl68.INSTANCE);
        binder.bind(Type69.class, Impl69.INSTANCE);
        binder.bind(Type70.class, Impl70.INSTANCE);
        binder.bind(Type71.class, Impl71.INSTANCE);
        binder.bind(Type72.class, Impl72.INSTANCE);
        binder.bind(Type73.class, Impl73.INSTANCE);
        binder.bind(Type74.class, Impl74.INSTANCE);
        binder.bind(Type75.class, Impl75.INSTANCE);
        binder.bind(Type76.class, Impl76.INSTANCE);
        binder.bind(Type77.class, Impl77.INSTANCE);
        binder.bind(Type78.class, Impl78.INSTANCE);
        binder.bind(Type79.class, Impl79.INSTANCE);
        binder.bind(Type80.class, Impl80.INSTANCE);
        binder.bind(Type81.class, Impl81.INSTANCE);
        binder.bind(Type82.class, Impl82.INSTANCE);
        binder.bind(Type83.class, Impl83.INSTANCE);
        binder.bind(Type84.class, Impl84.INSTANCE);
        binder.bind(Type85.class, Impl85.INSTANCE);
        binder.bind(Type86.class, Impl86.INSTANCE);
        binder.bind(Type87.class, Impl87.INSTANCE);
        binder.bind(Type88.class, Impl88.INSTANCE);
        binder.bind(Type89.class, Impl89.INSTANCE);
        binder.bind(Type90.class, Impl90.INSTANCE);
        binder.bind(Type91.class, Impl91.INSTANCE);
        binder.bind(Type92.class, Impl92.INSTANCE);
        binder.bind(Type93.class, Impl93.INSTANCE);
        binder.bind(Type94.class, Impl94.INSTANCE);
        binder.bind(Type95.class, Impl95.INSTANCE);
        binder.bind(Type96.class, Impl96.INSTANCE);
        binder.bind(Type97.class, Impl97.INSTANCE);
        binder.bind(Type98.class, Impl98.INSTANCE);
        binder.bind(Type99.class, Impl99.INSTANCE);
        // From Type100 onward the numbers have three digits, while the first nine use a leading
        // zero (Type01 to Type09). The pairing rule is unchanged.
        binder.bind(Type100.class, Impl100.INSTANCE);
        binder.bind(Type101.class, Impl101.INSTANCE);
        binder.bind(Type102.class, Impl102.INSTANCE);
        binder.bind(Type103.class, Impl103.INSTANCE);
        binder.bind(Type104.class, Impl104.INSTANCE);
        binder.bind(Type105.class, Impl105.INSTANCE);
        binder.bind(Type106.class, Impl106.INSTANCE);
        binder.bind(Type107.class, Impl107.INSTANCE);
        // Last pair. Once this call returns, all 108 bindings have been passed to the binder.
        // Configure returns nothing and does no checking of the bindings itself.
        binder.bind(Type108.class, Impl108.INSTANCE);
    }
}
