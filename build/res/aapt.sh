#!/bin/bash
# Usage: bash build/res/aapt.sh <targetDir>
# Compiles src/main/res and the res/ folders of the library AARs with Debian's aapt (v1) into
# <targetDir>/resources.ap_ (resource table, binary XML, manifest) for Robolectric, and writes the R
# sources into <targetDir>/generated-sources/r. Needs the packages aapt and android-framework-res.
# AARs: $AARS/<G.A-V>/{res,AndroidManifest.xml} (default build/aar-classes/target/aars).
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
T=$(mkdir -p "$1" && cd "$1" && pwd)
AARS=${AARS:-$ROOT/build/aar-classes/target/aars}
PY="python3 $ROOT/build/res/resgen.py"
W=$T/aapt-work
PROJECT=com.eltetor.app.third:com.eltetor.app.third.chinese:com.gyso.treeview:com.welmerex.terminal
PROJECT+=:com.welmerex.terminal.base:com.welmerex.terminal.core:com.welmerex.terminal.device
PROJECT+=:com.welmerex.terminal.product.chinese:com.welmerex.terminal.product.config
PROJECT+=:com.welmerex.terminal.product.cross:com.welmerex.terminal.product.lib
PROJECT+=:com.welmerex.terminal.product.overseas:com.welmerex.terminal.user:com.welmerex.terminal.widget
PROJECT+=:com.xuexiang.xupdate

rm -rf "$W" "$T/generated-sources/r"
mkdir -p "$W/gen"
libs=()
for d in "$AARS"/*/; do [ -d "$d/res" ] && libs+=("${d%/}"); done

# Library res fixed for aapt v1 into $W/lib/<n>; app res copied with anim pinned at the build-time slot.
$PY libres "$W/lib" "${libs[@]}"
cp -r "$ROOT/src/main/res" "$W/app"
sed -i 's/\(type="anim" .* id="0x7f\)01/\113/' "$W/app/values/public.xml"
$PY pins "$ROOT/src/main/java" "$W/app/values/public_libs.xml" "$ROOT/src/main/res" "$W"/lib/*

S=(-S "$W/app")
for i in "${!libs[@]}"; do S+=(-S "$W/lib/$i"); done
L=()   # R.txt=package of every AAR whose classes have an R
for d in "$AARS"/*/; do
  [ -s "$d/R.txt" ] && L+=("$d/R.txt=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
A=()   # the app's assets (protocol pages, animations)
[ -d "$ROOT/src/main/assets" ] && A=(-A "$ROOT/src/main/assets")
aapt package -f --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  "${S[@]}" "${A[@]}" -J "$W/gen" --output-text-symbols "$W" -F "$T/resources.ap_"

# anim back to type 0x01 (its first-commit ids), then every R class (project packages and the
# AARs' packages, as --extra-packages would give) from R.txt.
$PY anim "$T/resources.ap_"
$PY rjava "$W/R.txt" "$T/generated-sources/r" "$ROOT/src/main/res" "$PROJECT" "${L[@]}"
