package backend

/** The backend of the effect-kit controls. */
typealias ControlBackend = contract.AiCoverContract
