package provider

/**
 * The provider installed in holder.InstanceHolder when no other one was set; [kind] tells which
 * view installed it (2: TelAreaCodeSelectorView).
 */
class DefaultProvider(val kind: Int)
