package ads.callback

/** The callback an ad provider reports its events to. */
interface AdCallback : BaseAdCallback
