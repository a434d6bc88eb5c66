#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs (classes onto the class path, res for aapt), builds the
# shipped database from its SQL source into the assets, and makes R and the resources package with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/assets
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/assets
res=()
pkgs=()
for a in $T/aars/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $T/classes; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
cp -r src/main/assets/. $T/assets/
python3 src/main/sql/build_db.py src/main/sql/lotto_pomocnik.sql $T/assets/lotto_pomocnik.db
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -A $T/assets -F $T/resources.ap_
