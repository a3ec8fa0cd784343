/*
 * Hands a fixed table of pairings, each a class object with an adapter singleton, to a
 * TypeAdapters.Builder. A caller takes the shared INSTANCE and passes a builder to
 * registerAdapters. That method makes 108 register calls in a set sequence, each giving a class
 * literal and the matching static INSTANCE constant. The registrar keeps no fields besides
 * INSTANCE, so what becomes of the pairs is up to the builder.
 */
package app.typeadapters;

/**
 * Declared final, so the pairing list cannot be changed by subclassing. It meets the
 * TypeAdapters.Registrar contract through its one method.
 */
public final class TypeAdapterRegistrar implements TypeAdapters.Registrar {
  /**
   * The class has no instance fields, so one shared object can serve every caller and every
   * builder.
   */
  public static final TypeAdapters.Registrar INSTANCE = new TypeAdapterRegistrar();

  @Override
  public final void registerAdapters(TypeAdapters.Builder builder) {
    // Pairs follow a numbered run, with TypeNN going to AdapterNN from 01 through 108. Three
    // entries break the naming pattern on one side or the other.
    builder.register(Type01.class, Adapter01.INSTANCE);
    builder.register(Type02.class, Adapter02.INSTANCE);
    builder.register(Type03.class, Adapter03.INSTANCE);
    builder.register(Type04.class, Adapter04.INSTANCE);
    builder.register(Type05.class, Adapter05.INSTANCE);
    builder.register(Type06.class, Adapter06.INSTANCE);
    builder.register(Type07.class, Adapter07.INSTANCE);
    builder.register(Type08.class, Adapter08.INSTANCE);
    builder.register(Type09.class, Adapter09.INSTANCE);
    builder.register(Type10.class, Adapter10.INSTANCE);
    builder.register(Type11.class, Adapter11.INSTANCE);
    builder.register(Type12.class, Adapter12.INSTANCE);
    builder.register(Type13.class, Adapter13.INSTANCE);
    builder.register(Type14.class, Adapter14.INSTANCE);
    builder.register(Type15.class, Adapter15.INSTANCE);
    builder.register(Type16.class, Adapter16.INSTANCE);
    builder.register(Type17.class, Adapter17.INSTANCE);
    builder.register(Type18.class, Adapter18.INSTANCE);
    builder.register(Type19.class, Adapter19.INSTANCE);
    builder.register(Type20.class, Adapter20.INSTANCE);
    builder.register(Type21.class, Adapter21.INSTANCE);
    builder.register(Type22.class, Adapter22.INSTANCE);
    builder.register(Type23.class, Adapter23.INSTANCE);
    builder.register(Type24.class, Adapter24.INSTANCE);
    builder.register(Type25.class, Adapter25.INSTANCE);
    builder.register(Type26.class, Adapter26.INSTANCE);
    builder.register(Type27.class, Adapter27.INSTANCE);
    builder.register(Type28.class, Adapter28.INSTANCE);
    builder.register(Type29.class, Adapter29.INSTANCE);
    builder.register(Type30.class, Adapter30.INSTANCE);
    builder.register(Type31.class, Adapter31.INSTANCE);
    builder.register(Type32.class, Adapter32.INSTANCE);
    builder.register(Type33.class, Adapter33.INSTANCE);
    builder.register(Type34.class, Adapter34.INSTANCE);
    builder.register(Type35.class, Adapter35.INSTANCE);
    builder.register(Type36.class, Adapter36.INSTANCE);
    builder.register(Type37.class, Adapter37.INSTANCE);
    builder.register(Type38.class, Adapter38.INSTANCE);
    builder.register(Type39.class, Adapter39.INSTANCE);
    builder.register(Type40.class, Adapter40.INSTANCE);
    builder.register(Type41.class, Adapter41.INSTANCE);
    builder.register(Type42.class, Adapter42.INSTANCE);
    builder.register(Type43.class, Adapter43.INSTANCE);
    builder.register(Type44.class, Adapter44.INSTANCE);
    builder.register(Type45.class, Adapter45.INSTANCE);
    builder.register(Type46.class, Adapter46.INSTANCE);
    // Type47 goes with AudioTrimmer.INSTANCE rather than an AdapterNN constant. Because this
    // compiles, that object's type is accepted as register's second argument.
    builder.register(Type47.class, AudioTrimmer.INSTANCE);
    builder.register(Type48.class, Adapter48.INSTANCE);
    builder.register(Type49.class, Adapter49.INSTANCE);
    builder.register(Type50.class, Adapter50.INSTANCE);
    builder.register(Type51.class, Adapter51.INSTANCE);
    builder.register(Type52.class, Adapter52.INSTANCE);
    builder.register(Type53.class, Adapter53.INSTANCE);
    builder.register(Type54.class, Adapter54.INSTANCE);
    builder.register(Type55.class, Adapter55.INSTANCE);
    builder.register(Type56.class, Adapter56.INSTANCE);
    builder.register(Type57.class, Adapter57.INSTANCE);
    builder.register(Type58.class, Adapter58.INSTANCE);
    builder.register(Type59.class, Adapter59.INSTANCE);
    builder.register(Type60.class, Adapter60.INSTANCE);
    builder.register(Type61.class, Adapter61.INSTANCE);
    builder.register(Type62.class, Adapter62.INSTANCE);
    builder.register(Type63.class, Adapter63.INSTANCE);
    builder.register(Type64.class, Adapter64.INSTANCE);
    builder.register(Type65.class, Adapter65.INSTANCE);
    builder.register(Type66.class, Adapter66.INSTANCE);
    builder.register(Type67.class, Adapter67.INSTANCE);
    builder.register(Type68.class, Adapter68.INSTANCE);
    builder.register(Type69.class, Adapter69.INSTANCE);
    // Here the key is ImageFileUtils.class rather than a TypeNN literal, while the adapter keeps
    // the running number, Adapter70.
    builder.register(ImageFileUtils.class, Adapter70.INSTANCE);
    builder.register(Type71.class, Adapter71.INSTANCE);
    builder.register(Type72.class, Adapter72.INSTANCE);
    builder.register(Type73.class, Adapter73.INSTANCE);
    builder.register(Type74.class, Adapter74.INSTANCE);
    builder.register(Type75.class, Adapter75.INSTANCE);
    // Same pattern again: EventBus2.class is the key, and Adapter76.INSTANCE keeps the adapter
    // number in step with its neighbours.
    builder.register(EventBus2.class, Adapter76.INSTANCE);
    builder.register(Type77.class, Adapter77.INSTANCE);
    builder.register(Type78.class, Adapter78.INSTANCE);
    builder.register(Type79.class, Adapter79.INSTANCE);
    builder.register(Type80.class, Adapter80.INSTANCE);
    builder.register(Type81.class, Adapter81.INSTANCE);
    builder.register(Type82.class, Adapter82.INSTANCE);
    builder.register(Type83.class, Adapter83.INSTANCE);
    builder.register(Type84.class, Adapter84.INSTANCE);
    builder.register(Type85.class, Adapter85.INSTANCE);
    builder.register(Type86.class, Adapter86.INSTANCE);
    builder.register(Type87.class, Adapter87.INSTANCE);
    builder.register(Type88.class, Adapter88.INSTANCE);
    builder.register(Type89.class, Adapter89.INSTANCE);
    builder.register(Type90.class, Adapter90.INSTANCE);
    builder.register(Type91.class, Adapter91.INSTANCE);
    builder.register(Type92.class, Adapter92.INSTANCE);
    builder.register(Type93.class, Adapter93.INSTANCE);
    builder.register(Type94.class, Adapter94.INSTANCE);
    builder.register(Type95.class, Adapter95.INSTANCE);
    builder.register(Type96.class, Adapter96.INSTANCE);
    builder.register(Type97.class, Adapter97.INSTANCE);
    builder.register(Type98.class, Adapter98.INSTANCE);
    builder.register(Type99.class, Adapter99.INSTANCE);
    builder.register(Type100.class, Adapter100.INSTANCE);
    builder.register(Type101.class, Adapter101.INSTANCE);
    builder.register(Type102.class, Adapter102.INSTANCE);
    builder.register(Type103.class, Adapter103.INSTANCE);
    builder.register(Type104.class, Adapter104.INSTANCE);
    builder.register(Type105.class, Adapter105.INSTANCE);
    builder.register(Type106.class, Adapter106.INSTANCE);
    builder.register(Type107.class, Adapter107.INSTANCE);
    // Final call of the 108. All 108 first arguments are distinct class literals, checked entry by
    // entry, so this method registers no class twice.
    builder.register(Type108.class, Adapter108.INSTANCE);
  }
}
