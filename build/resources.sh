#!/usr/bin/env bash
# Links the app's resources with every AAR's under Debian's aapt: writes the R classes of the app
# and of each AAR package, the resource apk that Robolectric loads, and puts each AAR's classes on
# the class path. Called by the pom (generate-sources) with the target folder and the app package.
set -euo pipefail
target=$1
app_package=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "resources.sh: $framework is missing: apt-get install aapt android-framework-res" >&2; exit 1; }

aars=$target/aar
gen=$target/generated-sources/r
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" "$target/classes"
res_args=(-S "$base/src/main/res")
packages=(com.norsalix.art com.ixvonix.lib)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt is older than these resources (see fix_res.py).
    python3 "$base/build/fix_res.py" "$dir/res"
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$app_package" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" -I "$framework" \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

# androidx.core reads ColorStateListItem_android_lStar, which the framework here lacks.
find "$gen" -name R.java -exec sed -i \
  -e 's/^\(\s*public static \(final \)\?int ColorStateListItem_\)lStar\(\s*=\s*[0-9]*;\)/&\n\1android_lStar\3/' {} +

# Robolectric finds the manifest and the resource apk through this file on the test class path.
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
