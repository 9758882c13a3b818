/*
 * On a successful settings load, registers one newly created callback per feature flag with
 * FeatureGate, seventeen pairs in all. The calls run in a fixed order, and each pairs a callback
 * class with its own flag. What FeatureGate does with each pair is decided inside
 * FeatureGate.checkFeature.
 */
package unnamed

class FeatureRegistrar : SettingsLoader.Listener {
    /**
     * This listener does its work only in onSuccess, so no flag is checked until settings have
     * loaded successfully.
     */
    override fun onSuccess() {
        FeatureGate.checkFeature(AamFeatureCallback(), FeatureGate.FeatureFlag.AAM)
        FeatureGate.checkFeature(RestrictiveDataFilteringCallback(), FeatureGate.FeatureFlag.RestrictiveDataFiltering)
        FeatureGate.checkFeature(PrivacyProtectionCallback(), FeatureGate.FeatureFlag.PrivacyProtection)
        FeatureGate.checkFeature(EventDeactivationCallback(), FeatureGate.FeatureFlag.EventDeactivation)
        FeatureGate.checkFeature(BannedParamFilteringCallback(), FeatureGate.FeatureFlag.BannedParamFiltering)
        FeatureGate.checkFeature(IapLoggingCallback(), FeatureGate.FeatureFlag.IapLogging)
        FeatureGate.checkFeature(StdParamEnforcementCallback(), FeatureGate.FeatureFlag.StdParamEnforcement)
        FeatureGate.checkFeature(ProtectedModeCallback(), FeatureGate.FeatureFlag.ProtectedMode)
        // From here, several callback constructors take a 0 or 1 argument that is passed through
        // exactly as written for each flag.
        FeatureGate.checkFeature(MacaRuleMatchingCallback(0), FeatureGate.FeatureFlag.MACARuleMatching)
        FeatureGate.checkFeature(BlocklistEventsCallback(0), FeatureGate.FeatureFlag.BlocklistEvents)
        FeatureGate.checkFeature(FilterRedactedEventsCallback(0), FeatureGate.FeatureFlag.FilterRedactedEvents)
        FeatureGate.checkFeature(SensitiveParamsCallback(1), FeatureGate.FeatureFlag.FilterSensitiveParams)
        FeatureGate.checkFeature(CloudBridgeCallback(0), FeatureGate.FeatureFlag.CloudBridge)
        FeatureGate.checkFeature(GpsAraTriggersCallback(1), FeatureGate.FeatureFlag.GPSARATriggers)
        // The last three callbacks again take no constructor argument.
        FeatureGate.checkFeature(GpsPacaProcessingCallback(), FeatureGate.FeatureFlag.GPSPACAProcessing)
        FeatureGate.checkFeature(GpsTopicsObservationCallback(), FeatureGate.FeatureFlag.GPSTopicsObservation)
        FeatureGate.checkFeature(VvpCallback(), FeatureGate.FeatureFlag.VVP)
    }
}
