/*
 * Fills a config.Registry with bindings from the entry types Entry1 through Entry108 to handler
 * objects. A caller takes the shared INSTANCE and passes its registry to configure. That method
 * makes one register call per entry type, 108 calls in all, in ascending numeric order. Each
 * handler comes from a static INSTANCE field, so configure itself creates no handler objects and
 * passes the same handler objects every time it runs. Two entries, Entry64 and Entry68, are bound
 * to handlers outside the EntryNHandler naming pattern.
 */
package entries;

import c8kTIG8c5JTgSXcTG89W.zu8WUWv2zj5eufNNW9mf_2;

/**
 * The class has no fields apart from the INSTANCE constant, so what configure does depends only on
 * the registry passed in. Being final, it cannot be subclassed to change the set of bindings.
 */
public final class EntryConfigurator implements config.Configurator {
  /**
   * Typed as the Configurator interface, so callers see only configure. No constructor is
   * declared, so the default one still allows other instances, and they behave exactly like this
   * one.
   */
  public static final config.Configurator INSTANCE = new EntryConfigurator();
  
  // Binds each entry type to its shared handler instance.
  @Override
  public final void configure(config.Registry paramRegistry) {
    // A null registry throws NullPointerException here, before anything is registered. Reading
    // each static INSTANCE field initializes that handler class on first use, so an exception from
    // a handler's static setup escapes configure and stops the later registrations. For example, a
    // failure at Entry30 leaves Entry1 to Entry29 bound and Entry30 to Entry108 not.
    paramRegistry.register(Entry1.class, Entry1Handler.INSTANCE);
    paramRegistry.register(Entry2.class, Entry2Handler.INSTANCE);
    paramRegistry.register(Entry3.class, Entry3Handler.INSTANCE);
    paramRegistry.register(Entry4.class, Entry4Handler.INSTANCE);
    paramRegistry.register(Entry5.class, Entry5Handler.INSTANCE);
    paramRegistry.register(Entry6.class, Entry6Handler.INSTANCE);
    paramRegistry.register(Entry7.class, Entry7Handler.INSTANCE);
    paramRegistry.register(Entry8.class, Entry8Handler.INSTANCE);
    paramRegistry.register(Entry9.class, Entry9Handler.INSTANCE);
    paramRegistry.register(Entry10.class, Entry10Handler.INSTANCE);
    paramRegistry.register(Entry11.class, Entry11Handler.INSTANCE);
    paramRegistry.register(Entry12.class, Entry12Handler.INSTANCE);
    paramRegistry.register(Entry13.class, Entry13Handler.INSTANCE);
    paramRegistry.register(Entry14.class, Entry14Handler.INSTANCE);
    paramRegistry.register(Entry15.class, Entry15Handler.INSTANCE);
    paramRegistry.register(Entry16.class, Entry16Handler.INSTANCE);
    paramRegistry.register(Entry17.class, Entry17Handler.INSTANCE);
    paramRegistry.register(Entry18.class, Entry18Handler.INSTANCE);
    paramRegistry.register(Entry19.class, Entry19Handler.INSTANCE);
    paramRegistry.register(Entry20.class, Entry20Handler.INSTANCE);
    paramRegistry.register(Entry21.class, Entry21Handler.INSTANCE);
    paramRegistry.register(Entry22.class, Entry22Handler.INSTANCE);
    paramRegistry.register(Entry23.class, Entry23Handler.INSTANCE);
    paramRegistry.register(Entry24.class, Entry24Handler.INSTANCE);
    paramRegistry.register(Entry25.class, Entry25Handler.INSTANCE);
    paramRegistry.register(Entry26.class, Entry26Handler.INSTANCE);
    paramRegistry.register(Entry27.class, Entry27Handler.INSTANCE);
    paramRegistry.register(Entry28.class, Entry28Handler.INSTANCE);
    paramRegistry.register(Entry29.class, Entry29Handler.INSTANCE);
    paramRegistry.register(Entry30.class, Entry30Handler.INSTANCE);
    paramRegistry.register(Entry31.class, Entry31Handler.INSTANCE);
    paramRegistry.register(Entry32.class, Entry32Handler.INSTANCE);
    // The entry number and the handler number agree on every line except Entry64 and Entry68. When
    // editing, keep each new or changed line paired the same way unless a different handler is
    // intended.
    paramRegistry.register(Entry33.class, Entry33Handler.INSTANCE);
    paramRegistry.register(Entry34.class, Entry34Handler.INSTANCE);
    paramRegistry.register(Entry35.class, Entry35Handler.INSTANCE);
    paramRegistry.register(Entry36.class, Entry36Handler.INSTANCE);
    paramRegistry.register(Entry37.class, Entry37Handler.INSTANCE);
    paramRegistry.register(Entry38.class, Entry38Handler.INSTANCE);
    paramRegistry.register(Entry39.class, Entry39Handler.INSTANCE);
    paramRegistry.register(Entry40.class, Entry40Handler.INSTANCE);
    paramRegistry.register(Entry41.class, Entry41Handler.INSTANCE);
    paramRegistry.register(Entry42.class, Entry42Handler.INSTANCE);
    paramRegistry.register(Entry43.class, Entry43Handler.INSTANCE);
    paramRegistry.register(Entry44.class, Entry44Handler.INSTANCE);
    paramRegistry.register(Entry45.class, Entry45Handler.INSTANCE);
    paramRegistry.register(Entry46.class, Entry46Handler.INSTANCE);
    paramRegistry.register(Entry47.class, Entry47Handler.INSTANCE);
    paramRegistry.register(Entry48.class, Entry48Handler.INSTANCE);
    paramRegistry.register(Entry49.class, Entry49Handler.INSTANCE);
    paramRegistry.register(Entry50.class, Entry50Handler.INSTANCE);
    paramRegistry.register(Entry51.class, Entry51Handler.INSTANCE);
    paramRegistry.register(Entry52.class, Entry52Handler.INSTANCE);
    paramRegistry.register(Entry53.class, Entry53Handler.INSTANCE);
    paramRegistry.register(Entry54.class, Entry54Handler.INSTANCE);
    paramRegistry.register(Entry55.class, Entry55Handler.INSTANCE);
    paramRegistry.register(Entry56.class, Entry56Handler.INSTANCE);
    paramRegistry.register(Entry57.class, Entry57Handler.INSTANCE);
    paramRegistry.register(Entry58.class, Entry58Handler.INSTANCE);
    paramRegistry.register(Entry59.class, Entry59Handler.INSTANCE);
    paramRegistry.register(Entry60.class, Entry60Handler.INSTANCE);
    paramRegistry.register(Entry61.class, Entry61Handler.INSTANCE);
    paramRegistry.register(Entry62.class, Entry62Handler.INSTANCE);
    paramRegistry.register(Entry63.class, Entry63Handler.INSTANCE);
    // This is the only binding whose handler comes from another package, through the import at the
    // top. Removing or changing this line means the import must change with it.
    paramRegistry.register(Entry64.class, zu8WUWv2zj5eufNNW9mf_2.INSTANCE);
    paramRegistry.register(Entry65.class, Entry65Handler.INSTANCE);
    paramRegistry.register(Entry66.class, Entry66Handler.INSTANCE);
    paramRegistry.register(Entry67.class, Entry67Handler.INSTANCE);
    // Entry68 is bound to AudioTrimmer rather than an Entry68Handler. The name resolves with no
    // import, so the class sits in this package. Like every handler here, it must expose a static
    // INSTANCE of a type that register accepts.
    paramRegistry.register(Entry68.class, AudioTrimmer.INSTANCE);
    paramRegistry.register(Entry69.class, Entry69Handler.INSTANCE);
    paramRegistry.register(Entry70.class, Entry70Handler.INSTANCE);
    paramRegistry.register(Entry71.class, Entry71Handler.INSTANCE);
    paramRegistry.register(Entry72.class, Entry72Handler.INSTANCE);
    paramRegistry.register(Entry73.class, Entry73Handler.INSTANCE);
    paramRegistry.register(Entry74.class, Entry74Handler.INSTANCE);
    paramRegistry.register(Entry75.class, Entry75Handler.INSTANCE);
    paramRegistry.register(Entry76.class, Entry76Handler.INSTANCE);
    paramRegistry.register(Entry77.class, Entry77Handler.INSTANCE);
    paramRegistry.register(Entry78.class, Entry78Handler.INSTANCE);
    paramRegistry.register(Entry79.class, Entry79Handler.INSTANCE);
    paramRegistry.register(Entry80.class, Entry80Handler.INSTANCE);
    paramRegistry.register(Entry81.class, Entry81Handler.INSTANCE);
    paramRegistry.register(Entry82.class, Entry82Handler.INSTANCE);
    paramRegistry.register(Entry83.class, Entry83Handler.INSTANCE);
    paramRegistry.register(Entry84.class, Entry84Handler.INSTANCE);
    paramRegistry.register(Entry85.class, Entry85Handler.INSTANCE);
    paramRegistry.register(Entry86.class, Entry86Handler.INSTANCE);
    paramRegistry.register(Entry87.class, Entry87Handler.INSTANCE);
    paramRegistry.register(Entry88.class, Entry88Handler.INSTANCE);
    paramRegistry.register(Entry89.class, Entry89Handler.INSTANCE);
    paramRegistry.register(Entry90.class, Entry90Handler.INSTANCE);
    paramRegistry.register(Entry91.class, Entry91Handler.INSTANCE);
    paramRegistry.register(Entry92.class, Entry92Handler.INSTANCE);
    paramRegistry.register(Entry93.class, Entry93Handler.INSTANCE);
    paramRegistry.register(Entry94.class, Entry94Handler.INSTANCE);
    paramRegistry.register(Entry95.class, Entry95Handler.INSTANCE);
    paramRegistry.register(Entry96.class, Entry96Handler.INSTANCE);
    paramRegistry.register(Entry97.class, Entry97Handler.INSTANCE);
    paramRegistry.register(Entry98.class, Entry98Handler.INSTANCE);
    paramRegistry.register(Entry99.class, Entry99Handler.INSTANCE);
    paramRegistry.register(Entry100.class, Entry100Handler.INSTANCE);
    paramRegistry.register(Entry101.class, Entry101Handler.INSTANCE);
    paramRegistry.register(Entry102.class, Entry102Handler.INSTANCE);
    paramRegistry.register(Entry103.class, Entry103Handler.INSTANCE);
    paramRegistry.register(Entry104.class, Entry104Handler.INSTANCE);
    paramRegistry.register(Entry105.class, Entry105Handler.INSTANCE);
    paramRegistry.register(Entry106.class, Entry106Handler.INSTANCE);
    paramRegistry.register(Entry107.class, Entry107Handler.INSTANCE);
    // Entry108 is the last binding. A new entry type is added by appending a register line with
    // its handler's INSTANCE. Any entry type left out of this list gets no handler from this
    // configurator.
    paramRegistry.register(Entry108.class, Entry108Handler.INSTANCE);
  }
}
