package li.yapp.sdk.features.form2.domain.entity.components

/** One component of a form page */
interface ComponentInfo
