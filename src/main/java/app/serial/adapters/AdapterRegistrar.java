/*
 * Hands a SerialLibrary.Registry one pairing per model class, each linking a ModelNNN class to the
 * INSTANCE of the ModelAdapterNNN with the same number. Callers reach it through the static
 * INSTANCE and pass their registry to configure, which issues every register call in one fixed
 * ascending order. The class has no fields, so it keeps no state between calls, and each configure
 * call issues the identical sequence of registrations. What the registry does with the pairs,
 * including its handling of a class it has already seen, is decided inside SerialLibrary.
 */
package app.serial.adapters;

/** Single aggregated module — one call wires all 108 adapters. */
public final class AdapterRegistrar implements SerialLibrary.Module {

    /**
     * Shared module object handed to the library. Any instance behaves the same because the class
     * holds no state, but the constructor is the implicit default, so code elsewhere can still
     * create more.
     */
    public static final SerialLibrary.Module INSTANCE = new AdapterRegistrar();

    /**
     * Calls r.register directly with no null check, so passing a null registry throws
     * NullPointerException at the first call before anything is registered. If any register call
     * throws, the method stops there and does not undo the pairs already added, so the registry is
     * left holding only the models before the failing one.
     */
    @Override public void configure(SerialLibrary.Registry r) {
        // Every line follows the same pattern: the class literal of ModelNNN is the key and the
        // INSTANCE of ModelAdapterNNN is the value. When adding or changing a model, keep the two
        // numbers matched, because a mismatch would silently attach another model's adapter.
        r.register(Model001.class, ModelAdapter001.INSTANCE);
        r.register(Model002.class, ModelAdapter002.INSTANCE);
        r.register(Model003.class, ModelAdapter003.INSTANCE);
        r.register(Model004.class, ModelAdapter004.INSTANCE);
        r.register(Model005.class, ModelAdapter005.INSTANCE);
        r.register(Model006.class, ModelAdapter006.INSTANCE);
        r.register(Model007.class, ModelAdapter007.INSTANCE);
        r.register(Model008.class, ModelAdapter008.INSTANCE);
        r.register(Model009.class, ModelAdapter009.INSTANCE);
        r.register(Model010.class, ModelAdapter010.INSTANCE);
        r.register(Model011.class, ModelAdapter011.INSTANCE);
        r.register(Model012.class, ModelAdapter012.INSTANCE);
        r.register(Model013.class, ModelAdapter013.INSTANCE);
        r.register(Model014.class, ModelAdapter014.INSTANCE);
        r.register(Model015.class, ModelAdapter015.INSTANCE);
        r.register(Model016.class, ModelAdapter016.INSTANCE);
        r.register(Model017.class, ModelAdapter017.INSTANCE);
        r.register(Model018.class, ModelAdapter018.INSTANCE);
        r.register(Model019.class, ModelAdapter019.INSTANCE);
        r.register(Model020.class, ModelAdapter020.INSTANCE);
        r.register(Model021.class, ModelAdapter021.INSTANCE);
        r.register(Model022.class, ModelAdapter022.INSTANCE);
        r.register(Model023.class, ModelAdapter023.INSTANCE);
        r.register(Model024.class, ModelAdapter024.INSTANCE);
        r.register(Model025.class, ModelAdapter025.INSTANCE);
        r.register(Model026.class, ModelAdapter026.INSTANCE);
        r.register(Model027.class, ModelAdapter027.INSTANCE);
        r.register(Model028.class, ModelAdapter028.INSTANCE);
        r.register(Model029.class, ModelAdapter029.INSTANCE);
        r.register(Model030.class, ModelAdapter030.INSTANCE);
        r.register(Model031.class, ModelAdapter031.INSTANCE);
        r.register(Model032.class, ModelAdapter032.INSTANCE);
        r.register(Model033.class, ModelAdapter033.INSTANCE);
        r.register(Model034.class, ModelAdapter034.INSTANCE);
        r.register(Model035.class, ModelAdapter035.INSTANCE);
        r.register(Model036.class, ModelAdapter036.INSTANCE);
        r.register(Model037.class, ModelAdapter037.INSTANCE);
        r.register(Model038.class, ModelAdapter038.INSTANCE);
        r.register(Model039.class, ModelAdapter039.INSTANCE);
        r.register(Model040.class, ModelAdapter040.INSTANCE);
        r.register(Model041.class, ModelAdapter041.INSTANCE);
        r.register(Model042.class, ModelAdapter042.INSTANCE);
        r.register(Model043.class, ModelAdapter043.INSTANCE);
        r.register(Model044.class, ModelAdapter044.INSTANCE);
        r.register(Model045.class, ModelAdapter045.INSTANCE);
        r.register(Model046.class, ModelAdapter046.INSTANCE);
        r.register(Model047.class, ModelAdapter047.INSTANCE);
        r.register(Model048.class, ModelAdapter048.INSTANCE);
        r.register(Model049.class, ModelAdapter049.INSTANCE);
        r.register(Model050.class, ModelAdapter050.INSTANCE);
        // The registrations run from 001 upward with no gaps. Adding a model means appending one
        // line in this pattern rather than inserting one in the middle, which keeps the list easy
        // to scan for a missing or repeated number.
        r.register(Model051.class, ModelAdapter051.INSTANCE);
        r.register(Model052.class, ModelAdapter052.INSTANCE);
        r.register(Model053.class, ModelAdapter053.INSTANCE);
        r.register(Model054.class, ModelAdapter054.INSTANCE);
        r.register(Model055.class, ModelAdapter055.INSTANCE);
        r.register(Model056.class, ModelAdapter056.INSTANCE);
        r.register(Model057.class, ModelAdapter057.INSTANCE);
        r.register(Model058.class, ModelAdapter058.INSTANCE);
        r.register(Model059.class, ModelAdapter059.INSTANCE);
        r.register(Model060.class, ModelAdapter060.INSTANCE);
        r.register(Model061.class, ModelAdapter061.INSTANCE);
        r.register(Model062.class, ModelAdapter062.INSTANCE);
        r.register(Model063.class, ModelAdapter063.INSTANCE);
        r.register(Model064.class, ModelAdapter064.INSTANCE);
        r.register(Model065.class, ModelAdapter065.INSTANCE);
        r.register(Model066.class, ModelAdapter066.INSTANCE);
        r.register(Model067.class, ModelAdapter067.INSTANCE);
        r.register(Model068.class, ModelAdapter068.INSTANCE);
        r.register(Model069.class, ModelAdapter069.INSTANCE);
        r.register(Model070.class, ModelAdapter070.INSTANCE);
        r.register(Model071.class, ModelAdapter071.INSTANCE);
        r.register(Model072.class, ModelAdapter072.INSTANCE);
        r.register(Model073.class, ModelAdapter073.INSTANCE);
        r.register(Model074.class, ModelAdapter074.INSTANCE);
        r.register(Model075.class, ModelAdapter075.INSTANCE);
        r.register(Model076.class, ModelAdapter076.INSTANCE);
        r.register(Model077.class, ModelAdapter077.INSTANCE);
        r.register(Model078.class, ModelAdapter078.INSTANCE);
        r.register(Model079.class, ModelAdapter079.INSTANCE);
        r.register(Model080.class, ModelAdapter080.INSTANCE);
        r.register(Model081.class, ModelAdapter081.INSTANCE);
        r.register(Model082.class, ModelAdapter082.INSTANCE);
        r.register(Model083.class, ModelAdapter083.INSTANCE);
        r.register(Model084.class, ModelAdapter084.INSTANCE);
        r.register(Model085.class, ModelAdapter085.INSTANCE);
        r.register(Model086.class, ModelAdapter086.INSTANCE);
        r.register(Model087.class, ModelAdapter087.INSTANCE);
        r.register(Model088.class, ModelAdapter088.INSTANCE);
        r.register(Model089.class, ModelAdapter089.INSTANCE);
        r.register(Model090.class, ModelAdapter090.INSTANCE);
        r.register(Model091.class, ModelAdapter091.INSTANCE);
        r.register(Model092.class, ModelAdapter092.INSTANCE);
        r.register(Model093.class, ModelAdapter093.INSTANCE);
        r.register(Model094.class, ModelAdapter094.INSTANCE);
        r.register(Model095.class, ModelAdapter095.INSTANCE);
        r.register(Model096.class, ModelAdapter096.INSTANCE);
        r.register(Model097.class, ModelAdapter097.INSTANCE);
        r.register(Model098.class, ModelAdapter098.INSTANCE);
        r.register(Model099.class, ModelAdapter099.INSTANCE);
        r.register(Model100.class, ModelAdapter100.INSTANCE);
        r.register(Model101.class, ModelAdapter101.INSTANCE);
        r.register(Model102.class, ModelAdapter102.INSTANCE);
        r.register(Model103.class, ModelAdapter103.INSTANCE);
        r.register(Model104.class, ModelAdapter104.INSTANCE);
        r.register(Model105.class, ModelAdapter105.INSTANCE);
        r.register(Model106.class, ModelAdapter106.INSTANCE);
        r.register(Model107.class, ModelAdapter107.INSTANCE);
        // This is the last pairing. Numbers 001 through 108 each appear once, so this module never
        // registers the same class twice. A new adapter belongs after this line with the next
        // number, and its model class and adapter INSTANCE must both exist for this method to
        // compile.
        r.register(Model108.class, ModelAdapter108.INSTANCE);
    }
}
