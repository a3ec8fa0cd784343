package virtualbackgroundlist

/** The landscape page's name for the category page contract; its View is virtual.VirtualBackgroundContract.View. */
interface ListContract : virtual.VirtualBackgroundContract
