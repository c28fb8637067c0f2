#!/usr/bin/env bash
# Takes the Android libraries apart and compiles the app's resources (see ../shared/ANDROID-BUILD.md):
# each AAR's classes go into target/classes, one aapt run makes every R class with final ids and
# the resource apk, and Robolectric is pointed at that apk and the manifest.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] && command -v aapt >/dev/null || "$base/build/setup.sh"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=()
packages=(net.selnenia.myteacher com.welletra.happychat com.lib.apps2you.push_notification com.lib.apps2you.filedownloader)
for aar in "$target"/aar/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$target"/test-aar/*.aar; do
  dir="${aar%.aar}" && rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
run_aapt() {
  aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${assets[@]}" \
    "${res_args[@]}" --extra-packages "$extra" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
}
# once seen on a loaded machine: aapt failed to open freshly unzipped files; a second run read them
run_aapt || { sleep 2; run_aapt; }
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=net.selnenia.myteacher
PROPS
