package launch

/**
 * Tool of the launch image; the ziwei home screen only keeps a slot for one.
 */
class LaunchImageTools
